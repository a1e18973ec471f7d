package app.ui.components

import app.navigation.ViewContext

class AddSongsToQueueAction(
 private val onDone: () -> Unit,
 private val host: ViewContext,
 private val songIds: List<Long>
) : () -> Unit {
 override fun invoke() {
  onDone()
  // Passes no index, leaving placement to addSongs, unlike PlayNextAction.
  host.app.player.playerHook.addSongs(songIds)
 }
}
