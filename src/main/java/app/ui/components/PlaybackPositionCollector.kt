/*
 * Receives playback positions and, for timed lyrics only, finds the last line whose start time has
 * been reached, stores it in the shared currentIndex state and, unless a scroll is already
 * running, launches a scroll to that line in the given scope.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState
import app.util.Lyrics

class PlaybackPositionCollector(
    private val content: Lyrics,
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val currentIndex: MutableState<Int>,
    private val visibleRange: State<Pair<Int, Int>>,
    private val position: State<Long>
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        if (!content.isTimed()) return

        val visibleStart = visibleRange.value.first
        val visibleEnd = visibleRange.value.second
        if (currentIndex.value > -1 &&
            currentIndex.value < visibleStart &&
            currentIndex.value > visibleEnd
        ) {
            return
        }

        // Reads position.value rather than the emitted value; with line starts of 0, 1000 and 2500
        // ms and a position of 1800, the result is index 1.
        val targetIndex = content.lines.indexOfLast { it.first <= position.value }
        if (targetIndex == -1 || currentIndex.value == targetIndex) return

        currentIndex.value = targetIndex

        if (listState.isScrollInProgress) return

        scope.launch {
            scrollToLine(
                targetIndex = targetIndex,
                listState = listState,
                visibleRange = visibleRange
            )
        }
    }
}
