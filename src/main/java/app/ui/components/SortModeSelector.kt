package app.ui.components

import app.navigation.ViewContext
import app.playlist.SongSortOrder
import app.ui.pages.sortLabel

/** The title of a song sort order in the folder explorer's sort menu. */
class SortModeSelector(private val mode: SongSortOrder) : (ViewContext) -> String {
    override fun invoke(context: ViewContext): String = context.app.getTranslation().bundle.getString(sortLabel(mode))
}
