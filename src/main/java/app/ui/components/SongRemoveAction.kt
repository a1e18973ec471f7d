package app.ui.components

import app.navigation.ViewContext
import app.playlist.Album as SongGroup

class SongRemoveAction(
 private val onDone: () -> Unit,
 private val host: ViewContext,
 private val song: SongGroup
) : () -> Unit {
 override fun invoke() {
  onDone()
  // onDone runs first, then the group plays as one media item immediately.
  host.app.player.playerHook.play(song.songIds)
 }
}
