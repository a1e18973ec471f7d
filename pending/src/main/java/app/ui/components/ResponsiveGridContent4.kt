package app.ui.components

import app.navigation.ViewContext
import app.ui.grid.ResponsiveGridScope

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
   ResponsiveItems(list),
   SongListItem(host, list)
  )
 }
}
