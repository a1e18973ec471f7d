package app.ui.components

import app.navigation.ViewContext
import app.playlist.PlaybackMode

/** Saves the folder explorer's sort order. */
class SortMenuAction(private val context: ViewContext) : (PlaybackMode) -> Unit {
    override fun invoke(mode: PlaybackMode) {
        context.app.settings.treePathSortBy.value = mode
    }
}
