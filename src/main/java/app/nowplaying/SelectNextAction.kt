/*
 * Moves the player to the next queue entry, and does nothing when isValid rejects that index.
 */
package app.nowplaying

import app.navigation.ViewContext

class SelectNextAction(private val context: ViewContext) : () -> Unit {
	override fun invoke() {
		val player = context.app.player.playerHook
		if (player.isValid(player.queueIndex.value + 1)) {
			player.select(player.queueIndex.value + 1)
		}
	}
}
