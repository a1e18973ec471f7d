/*
 * Draw callback that draws the content first and then works out where the scroll bar thumb
 * belongs. It stores that position in offset and draws the bar at animatedOffset's current value.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class ListScrollBarDrawer(
    private val listState: LazyListState,
    private val expanded: State<Boolean>,
    private val offset: MutableFloatState,
    private val tint: State<Color>,
    private val animatedOffset: State<Float>
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val y = if (expanded.value) {
            // When expanded, the thumb is pinned to the bottom: the full height minus the thumb
            // height in pixels.
            scope.size.height - with(scope) { ScrollBarThumbHeight.toPx() }
        } else {
            // Otherwise the position scales with the first visible index. For example, a height of
            // 1000 px with 50 items and first index 10 gives 200 px.
            scope.size.height / listState.layoutInfo.totalItemsCount * listState.firstVisibleItemIndex
        }
        // An empty list divides by zero; fall back to the top
        val newOffset = if (y.isInfinite() || y.isNaN())
            0f else y
        offset.floatValue = newOffset
        // The bar is drawn at animatedOffset, not at the value just computed.
        scope.drawScrollBar(tint.value, animatedOffset.value)
    }
}
