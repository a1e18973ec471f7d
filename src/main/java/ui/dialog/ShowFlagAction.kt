/*
 * Click handler that shows something by setting a boolean state flag to true.
 */
package ui.dialog

import androidx.compose.runtime.MutableState

internal class ShowFlagAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
