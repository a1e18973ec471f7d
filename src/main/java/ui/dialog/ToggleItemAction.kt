/*
 * Adds the item when it is absent and removes it when present; with duplicates, remove drops only
 * the first occurrence.
 */
package ui.dialog

import androidx.compose.runtime.snapshots.SnapshotStateList

class ToggleItemAction(private val selection: SnapshotStateList<Any>, private val item: Any) : () -> Unit {
    override operator fun invoke() {
        if (selection.contains(item)) selection.remove(item)
        else selection.add(item)
    }
}
