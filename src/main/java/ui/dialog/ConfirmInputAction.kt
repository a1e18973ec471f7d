/*
 * Click handler that passes the current text input to onConfirm and then hides the dialog.
 */
package ui.dialog

import androidx.compose.runtime.MutableState

internal class ConfirmInputAction(
    private val input: MutableState<String?>,
    private val onConfirm: (String) -> Unit,
    private val visible: MutableState<Boolean>,
) :
    () -> Unit {
    override fun invoke() {
        // A null input skips onConfirm, but the dialog is still hidden.
        input.value?.also(onConfirm)
        visible.value = false
    }
}
