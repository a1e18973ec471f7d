/*
 * Click handler that clears a boolean state flag by setting it to false.
 */
package ui.dialog

import androidx.compose.runtime.MutableState

internal class HideFlagAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
