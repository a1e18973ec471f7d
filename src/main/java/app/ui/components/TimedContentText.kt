/*
 * Shows lyric lines in a LazyColumn between spacers sized to the top and bottom padding, while a
 * coroutine follows the playback position to highlight and scroll to the current line. The
 * highlighted index and the visible item range are shared state, handed both to that coroutine and
 * to every rendered line.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import app.util.Lyrics

@Composable
fun TimedContentText(
    content: Lyrics,
    positionMs: Long,
    padding: PaddingValues,
    style: TimedContentStyle,
    onSeek: (Int) -> Unit
) {
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Wraps positionMs in a State that always holds the latest value, so the long-lived collector
    // reads fresh positions without restarting.
    val position = rememberUpdatedState(positionMs)
    // -1 means no line is highlighted yet.
    val currentIndex = remember { mutableStateOf(-1) }
    val visibleRange = remember {
        derivedStateOf {
            val first = lazyListState.firstVisibleItemIndex
            // When no items are laid out, this yields first - 1.
            val last = first + lazyListState.layoutInfo.visibleItemsInfo.size - 1
            Pair(first, last)
        }
    }

    // Keyed on the configuration, so the collector is cancelled and restarted when it changes.
    LaunchedEffect(LocalConfiguration.current) {
        collectPlaybackPosition(
            position = position,
            content = content,
            listState = lazyListState,
            scope = coroutineScope,
            currentIndex = currentIndex,
            visibleRange = visibleRange
        )
    }

    val items = content.lines
    LazyColumn(
        modifier = Modifier
            .padding(
                start = padding.calculateStartPadding(LocalLayoutDirection.current),
                end = padding.calculateEndPadding(LocalLayoutDirection.current)
            )
            .fillMaxSize(),
        state = lazyListState,
        verticalArrangement = Arrangement.spacedBy(style.lineSpacing)
    ) {
        // This spacer is item 0, so content line n is list item n + 1, and visibleRange counts
        // list items.
        item {
            Spacer(Modifier.height(padding.calculateTopPadding()))
        }

        items(
            count = items.size,
            contentType = NullItemMapper(items),
            itemContent = { index ->
                TimedContentLine(
                    items,
                    content::isTimed,
                    style,
                    currentIndex,
                    onSeek,
                    coroutineScope,
                    lazyListState,
                    visibleRange,
                )(this, index)
            }
        )

        item {
            Spacer(Modifier.height(padding.calculateBottomPadding()))
        }
    }
}

// i minus a third of the visible span (rounded down), never below 0.
fun clampedStep(i: Int, pair: Pair<Int, Int>): Int {
    val diff = pair.second - pair.first
    val step = diff / 3
    // The xor test is true only for a negative diff, and step - 1 then turns truncation into
    // floor: span (4, 11) gives step 2 and i = 10 yields 8, while span (5, 4) gives step -1 and i
    // = 10 yields 11.
    return Math.max(0, i - (if (diff xor 3 < 0 && step * 3 != diff) step - 1 else step))
}
