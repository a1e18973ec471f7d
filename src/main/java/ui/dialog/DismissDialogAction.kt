/*
 * Click handler that runs the confirm callback first, then hides the dialog through the shared
 * visibility state.
 */
package ui.dialog

import androidx.compose.runtime.MutableState

class DismissDialogAction(val onConfirm: () -> Unit, val visibleState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        onConfirm()
        visibleState.value = false
    }
}
