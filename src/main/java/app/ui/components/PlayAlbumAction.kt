package app.ui.components

import app.navigation.ViewContext
import app.playlist.Album

class PlayAlbumAction(
 private val onDone: () -> Unit,
 private val host: ViewContext,
 private val album: Album
) : () -> Unit {
 override fun invoke() {
  onDone()
  // onDone runs first, then the album plays as one media item immediately.
  host.app.player.playerHook.play(album.songIds)
 }
}
