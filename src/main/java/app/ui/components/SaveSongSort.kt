package app.ui.components

import app.playlist.SongSortOrder
import app.navigation.ViewContext

fun saveSongSort(sort: SongSortOrder, viewContext: ViewContext) {
    // Passes the chosen mode to settings.
    viewContext.app.settings.librarySongSortBy.value = sort
}
