/*
 * Renders one line of timed text in a lazy list. It picks a selected, upcoming or normal style
 * from the line's index relative to currentIndex. When that style changes, a LaunchedEffect keyed
 * on it runs animateStyle over the Animatable y and the from and to style states, and the
 * displayed style is interpolated from them. The row also animates its placement and hands taps to
 * detectLineTaps, along with the seek callback, scroll state and visible range.
 */
package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

class TimedContentLine(
    private val lines: List<Pair<*, String>>,
    private val isTimed: () -> Boolean,
    private val styles: TimedContentStyle,
    private val currentIndex: MutableState<Int>,
    private val onSeek: (Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val visibleRange: State<*>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {

        val line = this.lines[index]

        // The first element of each pair is ignored; only the text is shown.
        val (_, text) = line

        // A row counts as queued only while isTimed returns true and the row is at or after the
        // current index.
        val isQueued = isTimed.invoke() && index >= currentIndex.value

        // For example, with currentIndex 5 and timing on, row 5 is selected, row 7 is upcoming and
        // row 3 is normal. With timing off, every row except 5 is normal.
        val style = when {
            index ==
                    currentIndex.value -> styles.selected

            !isQueued -> styles.normal

            else -> styles.upcoming
        }

        // y is remembered per item, so it starts at 0 when the row first composes.
        val y = remember { Animatable(0f) }

        // Both style states use neverEqualPolicy, so writing an equal style still counts as a
        // change and notifies readers.
        val fromStyle = remember { mutableStateOf(style, neverEqualPolicy()) }

        val toStyle = remember { mutableStateOf(style, neverEqualPolicy()) }

        // Because y.value is the remember key, the derived state is rebuilt whenever y moves.
        val shownStyle = remember(y.value) { derivedStateOf { interpolatedStyle(y, fromStyle, toStyle) } }

        LaunchedEffect(style) {
            animateStyle(shownStyle, style, y, fromStyle, toStyle)
        }

        val modifier = with(itemScope) {
            Modifier.animateItem(
                fadeInSpec = spring(stiffness = 400f),
                placementSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold),
                fadeOutSpec = spring(stiffness = 400f)
            )
        }.fillMaxWidth()
            .pointerInput(index) {
                // pointerInput is keyed on the index, so a row reused at another index restarts
                // with that index.
                detectLineTaps(isTimed, onSeek, index, coroutineScope, currentIndex, listState, visibleRange)
            }

        Text(
            text = text,
            modifier = modifier,
            fontSize = 15.sp,
            style = shownStyle.value
        )
    }
}
