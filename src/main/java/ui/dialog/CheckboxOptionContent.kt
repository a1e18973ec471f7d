/*
 * Draws one row of a reorderable checklist: a checkbox with its label and, while checked, up and
 * down arrow buttons that reorder the shared items list by position. Toggling the checkbox only
 * calls onClick, so the caller must supply a new checked value for the row to change.
 */
package ui.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CheckboxOptionContent(
    private val checked: Boolean, private val onClick: () -> Unit,
    private val labels: Map<Any, String>,
    private val key: Any, private val index: Int, private val items: SnapshotStateList<Any>) {
    @Composable
    operator fun invoke() {
        Row(Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f makes the label area take all the space left over, which pushes the arrow
            // buttons to the row's end.
            Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = checked, onCheckedChange = { onClick() })
                Spacer(Modifier.width(8.dp))
                // The label must exist for key in labels; a missing entry makes the !! throw a
                // NullPointerException.
                Text(labels[key]!!)
            }
            // Reorder buttons are only shown for selected entries
            if (checked) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // remember(index) keeps the same action until index changes; up is disabled at
                    // index 0 since no earlier slot exists.
                    IconButton(onClick = remember(index) { MoveItemUpAction(items, index) }, enabled = index - 1 >= 0) {
                        Icon(Icons.Default.KeyboardArrowUp, contentDescription = null)
                    }
                    // For example, index 2 with 3 items gives 3 < 3, which is false, so down is
                    // disabled on the last entry.
                    IconButton(onClick = remember(index) { MoveItemDownAction(items, index) }, enabled = index + 1 < items.size) {
                        Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
                    }
                }
            }
        }
    }
}
