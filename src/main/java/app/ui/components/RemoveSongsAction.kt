package app.ui.components

import app.navigation.ViewContext

class RemoveSongsAction(
 private val onDone: () -> Unit,
 private val host: ViewContext,
 private val songIds: List<Long>
) : () -> Unit {
 override fun invoke() {
  onDone()
  // Passes no index, leaving placement to addSongs, unlike PlayNextAction.
  host.app.updateHook.playerHook.addSongs(songIds)
 }
}
