/*
 * Click handler that runs the given action first and then hides the dialog.
 */
package ui.dialog

import androidx.compose.runtime.MutableState

internal class DismissAfterAction(private val action: () -> Unit, private val visible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        action()
        visible.value = false
    }
}
