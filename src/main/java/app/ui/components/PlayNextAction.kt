/*
 * Inserts songs into the player queue right after the current position.
 */
package app.ui.components

import app.navigation.ViewContext

class PlayNextAction(
 private val onConfirm: () -> Unit,
 private val host: ViewContext,
 private val songIds: List<Long>
) : () -> Unit {
 override fun invoke() {
  onConfirm()
  // With queueIndex at 2, the songs are inserted from position 3, after onConfirm has run.
  host.app.player.playerHook.addSongs(songIds, host.app.player.playerHook.queueIndex.value + 1)
 }
}
