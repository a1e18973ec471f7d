package app.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the queue list to the song index fixed at construction.
 */
class PlayQueueItemAction(
    private val listState: LazyListState,
    private val songIndex: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        listState.animateScrollToItem(songIndex)
    }
}
