/*
 * Adds one lazy item per string, with no keys and a null content type. Each item is drawn by
 * LazyItemContent with the same list as both arguments.
 */
package ui.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList

internal fun LazyListScope.LazyListBuilder(items: SnapshotStateList<String>) =
    items(
        count = items.size,
        key = null,
        itemContent = { index -> LazyItemContent(index, items, items) },
        contentType = ListItemAccessor(items)
    )
