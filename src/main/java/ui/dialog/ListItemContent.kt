/*
 * Lays out one list row with the text taking all leftover width and a close icon button pinned at
 * the end. The button removes the entry at this row's index from the shared list.
 */
package ui.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.ListItemContent(
    text: String,
    index: Int,
    items: SnapshotStateList<String>,
) {
    Row(
        modifier = Modifier.padding(start = 20.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) takes whatever space the icon button leaves, so long text wraps instead of
        // pushing the button out of the row.
        Text(text = text, modifier = Modifier.weight(1f))
        // The click lambda is remembered with index as its only key, so a new items instance at
        // the same index keeps the lambda built with the earlier list.
        IconButton(
            onClick = remember(index) { RemoveItemAction(items, index) },
            content = CloseIconHolder.iconContent,
        )
    }
}
