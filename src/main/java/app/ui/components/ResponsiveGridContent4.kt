package app.ui.components

import app.navigation.ViewContext
import androidx.compose.foundation.lazy.grid.LazyGridScope as ResponsiveGridScope
import app.ui.components.GridColumnInfo as GridInfo
import app.ui.components.IndexedLabelFormatter2 as ResponsiveKeyFormatter
import app.ui.components.ListItemClickHandler as ResponsiveKeys

class ResponsiveGridContent4(
 private val names: androidx.compose.runtime.State<List<String>>,
 private val host: ViewContext
) : (ResponsiveGridScope, GridInfo) -> Unit {
 override fun invoke(
  responsiveGridScope: ResponsiveGridScope,
  gridInfo: GridInfo
 ) {
  // Read once so item count, keys, types and content all index the same list of names.
  val list = names.value
  responsiveGridScope.items(
   list.size,
   ResponsiveKeys(ResponsiveKeyFormatter.Instance, list),
   contentType = ResponsiveItems(list),
   itemContent = { SongListItem(host, list)(this, it) }
  )
 }
}
