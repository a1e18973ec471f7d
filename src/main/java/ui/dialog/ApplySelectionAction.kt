/*
 * Confirm action that passes the selection, copied into a set, to onSelected and then clears
 * isOpen.
 */
package ui.dialog

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableState

class ApplySelectionAction(
    private val onSelected: (Set<String>) -> Unit,
    private val selection: SnapshotStateList<String>,
    private val isOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onSelected(selection.toSet())
        // The dialog closes only after the callback has run.
        isOpen.value = false
    }
}
