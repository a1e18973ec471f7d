/*
 * Renders a folder's selection checkbox, checked when folderIndex is in selectedSet, followed by
 * an 8 dp gap.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class FolderCheckboxContent(
    val selectedSet: SnapshotStateList<Int>,
    val folderIndex: Int
) {
    @Composable
    operator fun invoke() {
            val isSelected: Boolean = selectedSet.contains(folderIndex)
            // The action ignores the checkbox's new value and flips membership of folderIndex, so
            // each tap adds the index if it is absent and removes it if it is present.
            val onCheckedChange = remember(folderIndex) { ToggleSelectionAction(selectedSet, folderIndex) }
            val modifier = Modifier
            Checkbox(
                isSelected,
                onCheckedChange,
                modifier.offset((-4).dp),
            )
            Spacer(modifier.width(8.dp))
    }
}
