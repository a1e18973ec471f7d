/*
 * Fills a lazy grid with one cell per tab in keys, and each cell is drawn by TabGridItem using the
 * shared selection and expanded state.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.navigation.ViewContext

class GridContent(
    private val keys: Set<VisibleTab>,
    private val viewModel: ViewContext,
    private val rowScope: RowScope,
    private val selectedState: State<VisibleTab?>,
    private val expandedState: MutableState<Boolean>,
) {
    fun build(lazyGrid: LazyGridScope) {
        // The set is turned into a list once, so keys and cells look up the same index order;
        // because the source is a set, each key is unique.
        val options = keys.toList()
        val itemContent = TabGridItem(options, viewModel, rowScope, selectedState, expandedState)
        lazyGrid.items(
            count = options.size,
            key = { index -> VisibleTabKey(options[index]) },
        ) { index -> itemContent(this, index) }
    }
}
