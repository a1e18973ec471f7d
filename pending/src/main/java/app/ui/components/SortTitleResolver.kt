package app.ui.components

import app.navigation.ViewContext
import app.playlist.PlaylistSortOrder

internal class SortTitleResolver(
    private val sortOrder: PlaylistSortOrder
) : (ViewContext) -> String {
    /**
     * The when covers every PlaylistSortOrder constant, so adding one fails compilation until a
     * title is given here.
     */
    override fun invoke(screenState: ViewContext): String = when (sortOrder) {
        PlaylistSortOrder.DATE_ADDED_NEWEST -> screenState.app.translation.dateAdded()
        // TITLE is looked up by the "Title" key rather than a dedicated accessor.
        PlaylistSortOrder.TITLE -> screenState.app.translation.strings.getString("Title")
        PlaylistSortOrder.DURATION -> screenState.app.translation.duration()
    }
}
