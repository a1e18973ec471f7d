package app.ui.components

import app.playlist.SongSortOrder
import app.navigation.ViewContext

fun ItemSelectedHandler(it: SongSortOrder, viewContext: ViewContext) {
    // Passes the chosen mode to settings.
    viewContext.app.searchHook.librarySongSortBy.value = it
}
