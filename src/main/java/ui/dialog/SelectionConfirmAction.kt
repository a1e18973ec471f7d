/*
 * Confirm action that passes the selection to onSelected as a set, dropping duplicates, then
 * collapses the selection through expandedState.
 */
package ui.dialog

import androidx.compose.runtime.MutableState

class SelectionConfirmAction(val onSelected: (Set<Any>) -> Unit, val selection: Iterable<Any>, val expandedState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        onSelected(selection.toSet())
        expandedState.value = false
    }
}
