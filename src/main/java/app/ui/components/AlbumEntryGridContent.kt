/*
 * Fills a lazy grid with one entry per string in itemsState, handing the same list to the key,
 * content-type and item-content helpers, with navigator going to each item's content.
 */
package app.ui.components

import app.navigation.ViewContext
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State

class AlbumEntryGridContent(
    private val itemsState: State<List<String>>,
    private val navigator: ViewContext
) : Function2<LazyGridScope, GridColumnInfo, Unit> {

    override public fun invoke(scope: LazyGridScope, gridInfo: GridColumnInfo) {

        // Read once per invocation, so the count and every helper share one list snapshot.
        val list = itemsState.value

        scope.items(
            list.size,
            IndexedLabelFormatter.Instance.let { format ->
                IndexedKeyMapper(
                    format,
                    list
                )
            },
            contentType = AlbumTypeSelector(list),
            itemContent = AlbumItemContent(navigator, list)
        )
    }

}
