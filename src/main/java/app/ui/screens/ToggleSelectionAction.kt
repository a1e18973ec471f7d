/*
 * Adds itemId to the list when it is absent and removes it when it is present. The Boolean
 * argument is ignored, so the checkbox's requested state is never read.
 */
package app.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateList

class ToggleSelectionAction(
    val selectedItems: SnapshotStateList<Int>,
    val itemId: Int
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        if (selectedItems.contains(itemId)) selectedItems.remove(itemId)
        else selectedItems.add(itemId)
    }
}
