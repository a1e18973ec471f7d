package app.ui.screens

import com.google.android.gms.internal.ads.Du
import kotlinx.coroutines.CoroutineScope
import app.navigation.ViewContext
import player.Player
import queue.QueueController

class SelectTrackAction(
    private val container: ViewContext,
    private val index: Int,
    private val scope: CoroutineScope,
    private val queueController: QueueController
) : () -> Unit {

    /**
     * A skip to the index is sent to the player first; PlayQueueItemAction then scrolls the queue
     * to the same index in the given scope.
     */
    override fun invoke() {

        container.app.player
            .send(
                Player.SkipTo(index)
            )

        Du.h(
            scope,
            null,
            null,
            PlayQueueItemAction(
                queueController,
                index
            ),
            3
        )
    }
}
