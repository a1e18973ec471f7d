package app.ui.components

import app.navigation.ViewContext
import app.playlist.Album

class SongRemoveAction(
 private val onDone: () -> Unit,
 private val host: ViewContext,
 private val song: Album
) : () -> Unit {
 override fun invoke() {
  onDone()
  // onDone runs first, then the group plays as one media item immediately.
  host.app.updateHook.playerHook.play(song.songIds)
 }
}
