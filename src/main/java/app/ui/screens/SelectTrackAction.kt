package app.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.navigation.ViewContext

class SelectTrackAction(
    private val container: ViewContext,
    private val index: Int,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : () -> Unit {

    /**
     * The player skips to the index first; PlayQueueItemAction then scrolls the queue
     * to the same index in the given scope.
     */
    override fun invoke() {

        container.app.player.playerHook.select(index)

        scope.launch {
            PlayQueueItemAction(listState, index)(this)
        }
    }
}
