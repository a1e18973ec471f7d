package app.ui.components

import app.navigation.ViewContext
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State

class ResponsiveGridContent(
    private val items: State<List<String>>,
    private val context: ViewContext
) : (LazyGridScope, GridColumnInfo) -> Unit {
    override fun invoke(gridScope: LazyGridScope, padding: GridColumnInfo) {
        // State is read when invoked, so each invocation emits the current list.
        val activeItems = items.value

        // Each string is its own key, so the list must not repeat an entry; lazy lists reject
        // duplicate keys.
        gridScope.items(activeItems.size, key = { activeItems[it] }) { index ->
            SectionLabelsContent(context, activeItems)(this, index)
        }
    }
}
