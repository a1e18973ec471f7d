package app.ui.components

import app.navigation.ViewContext
import androidx.compose.foundation.lazy.grid.LazyGridScope

class SongGridContent(
 private val names: androidx.compose.runtime.State<List<String>>,
 private val host: ViewContext
) : (LazyGridScope, GridColumnInfo) -> Unit {
 override fun invoke(
  responsiveGridScope: LazyGridScope,
  gridInfo: GridColumnInfo
 ) {
  // Read once so item count, keys, types and content all index the same list of names.
  val list = names.value
  responsiveGridScope.items(
   list.size,
   IndexedKeyMapper(IndexedLabelFormatter.Instance, list),
   contentType = ResponsiveItems(list),
   itemContent = { SongListItem(host, list)(this, it) }
  )
 }
}
