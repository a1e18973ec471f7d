/*
 * Renders one list entry as a full-width card with transparent colors and the theme's small shape,
 * and places the row built by ListItemContent inside it. The card's click does nothing, so only
 * the row's own button reacts.
 */
package ui.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun LazyItemScope.LazyItemContent(
    index: Int,
    items: List<String>,
    itemsBuilder: SnapshotStateList<String>,
) {
    // Reads the entry directly, so index must be below items.size; LazyListBuilder passes the same
    // list as items and itemsBuilder, so the shown text and the removal act on one list.
    val text = items[index]

    val shape = MaterialTheme.shapes.small

    Card(
        onClick = EmptyLambda,
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent, disabledContainerColor = Color.Transparent),
        shape = shape,
        content = { ListItemContent(text, index, itemsBuilder) },
    )
}
