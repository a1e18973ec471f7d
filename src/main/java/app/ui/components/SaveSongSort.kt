package app.ui.components

import app.playlist.PlaybackMode
import app.navigation.ViewContext

fun saveSongSort(sort: PlaybackMode, viewContext: ViewContext) {
    // Passes the chosen mode to settings.
    viewContext.app.settings.librarySongSortBy.value = sort
}
