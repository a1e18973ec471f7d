package ui.dialog

import androidx.compose.runtime.MutableState

/**
 * Runs onConfirm first, then closes the dialog by setting showDialog to false.
 */
class ConfirmAndClose (
    private val onConfirm: () -> Unit,
    private val showDialog: MutableState<Boolean>
) {

    operator fun invoke() {
        onConfirm()
        showDialog.value = false
    }

}
