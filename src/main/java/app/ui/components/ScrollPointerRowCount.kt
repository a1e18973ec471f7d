package app.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridState

/** The number of rows the grid's items fill, a partial last row included. */
class ScrollPointerRowCount(private val state: LazyGridState, private val itemsPerRow: Int) : () -> Int {
    override fun invoke(): Int {
        val perRow = itemsPerRow.coerceAtLeast(1)
        return (state.layoutInfo.totalItemsCount + perRow - 1) / perRow
    }
}
