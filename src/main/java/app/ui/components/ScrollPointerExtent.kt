package app.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridState

/** The number of items the grid holds (scrollPointer's extent). */
class ScrollPointerExtent(private val state: LazyGridState) : () -> Int {
    override fun invoke(): Int = state.layoutInfo.totalItemsCount
}
