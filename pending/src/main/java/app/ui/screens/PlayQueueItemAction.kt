package app.ui.screens

import kotlinx.coroutines.CoroutineScope
import queue.QueueController

/**
 * Scrolls the queue controller to the song index fixed at construction.
 */
class PlayQueueItemAction(
    private val queueController: QueueController,
    private val songIndex: Int
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        queueController.scrollTo(songIndex)
    }
}
