/*
 * Click handler that hides a dialog by setting the shared visibility state to false.
 */
package ui.dialog

import androidx.compose.runtime.MutableState

class CloseAction(val visibleState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
    }
}
