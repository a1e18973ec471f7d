/*
 * Clears the given Boolean state, such as closing a dialog.
 */
package ui.dialog

import androidx.compose.runtime.MutableState

class ResetFlagAction(private val flagState: MutableState<Boolean>) : () -> Unit {
    override operator fun invoke() {
        flagState.value = false
    }
}
