/*
 * Renders one grid cell for a song id that is kept as text.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

class SongListItem(
 private val host: ViewContext,
 private val songIds: List<String>
) {
 @Composable
 operator fun invoke(itemScope: LazyGridItemScope, index: Int) {
  val id = songIds[index]
  // An id that is not numeric, or for which the library lookup returns null, leaves the cell
  // empty.
  val song = id.toLongOrNull()?.let { host.app.library.songs.find(it) }
  if (song != null) {
   // Plays all numeric ids from the clicked song; ["5","x","9"] with 9 clicked plays [5,9] from
   // index 1.
   SongItem(host, song) { songIds.mapNotNull { it.toLongOrNull() }.let { host.app.player.playerHook.play(it, it.indexOf(song.id)) } }
  }
 }
}
