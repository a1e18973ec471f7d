package app.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the queue controller to the song index fixed at construction.
 */
class PlayQueueItemAction(
    private val queueController: LazyListState,
    private val songIndex: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        queueController.animateScrollToItem(songIndex)
    }
}
