/*
 * Click handler that hides a dialog by setting its visibility flag to false.
 */
package ui.dialog

import androidx.compose.runtime.MutableState

internal class HideDialogAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
