/*
 * Click handler that passes the item list to onSubmit and then hides the dialog.
 */
package ui.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class SubmitListAction(
    private val items: SnapshotStateList<String>,
    private val visible: MutableState<Boolean>,
    private val onSubmit: (List<String>) -> Unit,
) :
    () -> Unit {
    override fun invoke() {
        // Passes the live list reference, not a snapshot, so later edits to items remain visible
        // through it.
        onSubmit(items)
        visible.value = false
    }
}
