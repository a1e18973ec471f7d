/*
 * Fills a lazy list with one row per directory node from the current state, wiring keys, content
 * types and row content to the same snapshot. Rows share the selection state, so each row's click
 * handler can update it.
 */
package ui.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.navigation.ViewContext
import app.playlist.DirectoryNode

class SelectionListContent(
    private val selectedState: MutableState<DirectoryNode?>,
    private val itemsState: State<List<DirectoryNode>>,
    private val context: ViewContext,
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        // One read of the list is shared by the count, the key and type mappers and the rows, so
        // their indices stay aligned.
        val items = itemsState.value
        val rowContent = ItemRowContent(selectedState, context, items)
        // Lazy list keys must be unique, so ItemKeyExtractor must give each item its own key.
        scope.items(
            count = items.size,
            key = IndexedItemMapper(items, ItemKeyExtractor),
            contentType = IndexedSelectionMapper(items, FolderLabelSelector),
            itemContent = { index -> rowContent(index) },
        )
    }
}
