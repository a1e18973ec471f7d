package app.ui.components

import app.navigation.ViewContext
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State

class ResponsiveGridContent(
    private val items: State<List<String>>,
    private val context: ViewContext
) : (LazyListScope, HalfWidthFunction) -> Unit {
    override fun invoke(gridScope: LazyListScope, padding: HalfWidthFunction) {
        // State is read when invoked, so each invocation emits the current list.
        val activeItems = items.value

        // Each string is its own key, so the list must not repeat an entry; lazy lists reject
        // duplicate keys.
        gridScope.items(activeItems, key = { it }) { item ->
            SectionLabelsContent(context, item)
        }
    }
}
