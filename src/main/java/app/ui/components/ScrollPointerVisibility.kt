package app.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State

/** The pointer shows while the grid scrolls and holds more items than it shows at once. */
class ScrollPointerVisibility(private val state: LazyGridState, private val extent: State<Int>) : () -> Boolean {
    override fun invoke(): Boolean =
        state.isScrollInProgress && extent.value > state.layoutInfo.visibleItemsInfo.size
}
