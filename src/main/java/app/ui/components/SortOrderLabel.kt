package app.ui.components

import app.navigation.ViewContext
import app.playlist.GenreSortOrder

/** The title of a genre sort order: by name (the page's own order), by label, by number of tracks. */
class SortOrderLabel(private val order: GenreSortOrder) : (ViewContext) -> String {
    override fun invoke(context: ViewContext): String = context.app.getTranslation().bundle.getString(
        when (order) {
            GenreSortOrder.DEFAULT -> "Name"
            GenreSortOrder.LABEL -> "Label"
            GenreSortOrder.PRIORITY -> "NumberOfTracks"
        }
    )
}
