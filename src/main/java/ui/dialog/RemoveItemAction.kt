/*
 * Builds a callback that removes the entry at a fixed index from items; the index is captured when
 * the callback is built.
 */
package ui.dialog

import androidx.compose.runtime.snapshots.SnapshotStateList

internal fun RemoveItemAction(
    items: SnapshotStateList<String>,
    index: Int,
): () -> Unit = { items.removeAt(index) }
