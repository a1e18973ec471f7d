/*
 * Animates a lazy list to the index that clampedStep computes from the target and the current
 * visible range, suspending until the animation finishes or is cancelled.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

suspend fun scrollToLine(targetIndex: Int, listState: LazyListState, visibleRange: State<Pair<Int, Int>>) {
    val step = clampedStep(targetIndex, visibleRange.value)
    listState.animateScrollToItem(step)
}
