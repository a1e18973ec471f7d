/*
 * Asks the player hook to play the given queue; invoke suspends until that call returns.
 */
package app.ui.screens

import app.navigation.ViewContext
import app.playlist.Queue

class QueueViewEffect(
    private val viewModel: ViewContext,
    private val queue: Queue,
) {
    suspend operator fun invoke() {
        viewModel.app.player.playerHook.play(queue)
    }
}
