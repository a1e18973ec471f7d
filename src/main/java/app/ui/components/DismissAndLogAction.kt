package app.ui.components

import app.navigation.ViewContext
import app.playlist.Album

class DismissAndLogAction(
  private val onConfirm: () -> Unit,
  private val holder: ViewContext,
  private val item: Album,
) : () -> Unit {
  override fun invoke() {
    // The album's songs go to the end of the queue only after onConfirm returns.
    onConfirm()
    val app = holder.app
    app.updateHook.playerHook.addSongs(item.songIds)
  }
}
