/*
 * Turns a Compose position State into a flow and hands each distinct millisecond value to a
 * PlaybackPositionCollector, which moves the highlighted lyric index and scrolls the list.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.LazyListState
import app.util.Lyrics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun collectPlaybackPosition(
    position: State<Long>,
    content: Lyrics,
    listState: LazyListState,
    scope: CoroutineScope,
    currentIndex: MutableState<Int>,
    visibleRange: State<Pair<Int, Int>>
) {
    val collector = PlaybackPositionCollector(
        content = content,
        listState = listState,
        scope = scope,
        currentIndex = currentIndex,
        visibleRange = visibleRange,
        position = position
    )

    // snapshotFlow re-reads the State whenever a snapshot changes it, distinctUntilChanged drops
    // repeated values, and collect suspends until the calling coroutine is cancelled.
    snapshotFlow { PositionMsGetter(position).invoke() }.distinctUntilChanged().collect(collector)
}
