package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.ui.grid.ResponsiveGridItemScope

class SongListItem(
 private val host: ViewContext,
 private val songIds: List<String>
) : @Composable (ResponsiveGridItemScope, Int) -> Unit {
 @Composable
 override fun invoke(itemScope: ResponsiveGridItemScope, index: Int) {
  // Grid index maps into songIds; an id that find cannot resolve renders nothing, leaving an empty
  // cell.
  val id = songIds[index]
  val song = host.app.playlistHook.index.find(id)
  if (song != null) {
   SongRow(host, song)
  }
 }
}
