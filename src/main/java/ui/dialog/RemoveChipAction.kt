/*
 * Click handler that removes the list entry at one fixed index, used by the chip close buttons.
 */
package ui.dialog

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class RemoveChipAction(private val items: SnapshotStateList<String>, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        // An index past the current end throws IndexOutOfBoundsException, so the index must come
        // from the list's latest composition.
        items.removeAt(index)
    }
}
