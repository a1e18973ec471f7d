package app.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws scrollPointer's thumb: sets the target offset from the first visible row (the animated
 * offset follows it) and draws the thumb at the animated offset.
 */
class ScrollPointerDrawer(
    private val state: LazyGridState,
    private val itemsPerRow: Int,
    private val extent: State<Int>,
    private val rowCount: State<Int>,
    private val offset: MutableFloatState,
    private val color: State<Color>,
    private val animatedOffset: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val row = state.firstVisibleItemIndex / itemsPerRow.coerceAtLeast(1)
        // No items or no rows leaves the thumb at the top.
        val y = if (extent.value == 0 || rowCount.value == 0) 0f else scope.size.height / rowCount.value * row
        offset.floatValue = y.coerceAtMost(scope.size.height - with(scope) { ScrollBarHeight.toPx() }).coerceAtLeast(0f)
        scope.drawScrollBar(color.value, animatedOffset.value)
    }
}
