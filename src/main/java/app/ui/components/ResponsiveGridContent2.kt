package app.ui.components

import app.navigation.ViewContext
import androidx.compose.foundation.lazy.grid.LazyGridScope as G_2
import androidx.compose.runtime.State as x1_2

class ResponsiveGridContent2(
    private val itemsState: x1_2<List<String>>,
    private val navigator: ViewContext
) : Function2<G_2, GridColumnInfo, Unit> {

    override public fun invoke(scope: G_2, gridInfo: GridColumnInfo) {

        // Read once, so the count and every callback use the same list even if the state changes
        // during the call.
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
