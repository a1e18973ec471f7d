/*
 * Callable that hands a copy of the selected ids to a callback.
 */
package app.ui.components

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class SelectedIdsReporter(
    private val selection: SnapshotStateList<Long>,
    private val onReport: (List<Long>) -> Unit
) : () -> Unit {
    override fun invoke() {
        // toList makes a new list, so later selection changes do not alter what the callback
        // received.
        onReport(selection.toList())
    }
}
