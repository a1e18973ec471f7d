/*
 * Reusable action that sets the given Boolean state to false.
 */
package ui.dialog

import androidx.compose.runtime.MutableState

class SetFalseAction(private val flagState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flagState.value = false
    }
}
