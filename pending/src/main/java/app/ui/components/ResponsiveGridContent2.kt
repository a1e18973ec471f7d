package app.ui.components

import app.navigation.ViewContext
import D.G_2
import V.x1_2

class ResponsiveGridContent2(
    private val itemsState: x1_2<List<String>>,
    private val navigator: ViewContext
) : Function2<G_2, GridLayoutInfo, Unit> {

    override public fun invoke(scope: G_2, gridInfo: GridLayoutInfo) {

        // Read once, so the count and every callback use the same list even if the state changes
        // during the call.
        val list = itemsState.value

        scope.a(
            list.size,
            IndexedLabelFormatter.defaultFormatter?.let { format ->
                ListItemClickHandler(
                    format,
                    list
                )
            },
            AlbumTypeSelector(list),
            ItemContent(navigator, list)
        )
    }

}
