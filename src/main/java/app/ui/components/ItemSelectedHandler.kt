package app.ui.components

import app.playlist.PlaybackMode
import app.navigation.ViewContext

fun ItemSelectedHandler(it: PlaybackMode, viewContext: ViewContext) {
    // Passes the chosen mode to settings.
    viewContext.app.settings.librarySongSortBy.value = it
}
