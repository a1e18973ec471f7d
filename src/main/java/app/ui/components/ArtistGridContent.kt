/*
 * Adds one grid item per artist string to a lazy grid scope, building keys, content types and item
 * content from the same list.
 */
package app.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import app.navigation.ViewContext

class ArtistGridContent(
  private val itemsState: State<List<String>>,
  private val stateHolder: ViewContext,
) : (Any, GridColumnInfo) -> Unit {
  override fun invoke(gridScope: Any, it: GridColumnInfo) {
    // Read once, so the count, keys, types and content all see one list.
    val items = itemsState.value
    // Throws ClassCastException if the scope is not a LazyGridScope.
    val self = gridScope as LazyGridScope
    self.items(
      items.size,
      IndexedKeyMapper(IndexedLabelFormatter.Instance, items),
      contentType = ArtistTypeSelector(items),
      itemContent = ArtistItemContent(stateHolder, items),
    )
  }
}
