/*
 * Stores the chosen album sort order under its enum name, then sets the observable saved value
 * from albumSortBy() rather than from the argument.
 */
package app.ui.components

import app.navigation.ViewContext
import app.playlist.AlbumSortOrder

class SaveAlbumSortAction(private val context: ViewContext) : (AlbumSortOrder) -> Unit {
    override fun invoke(albumSort: AlbumSortOrder) {
        val searchHook = context.app.settings
        searchHook.getSharedPreferences().edit()
            .putString("last_used_albums_sort_by", albumSort.name).apply()
        searchHook.albumSortSaved.value =
            searchHook.albumSortBy()
    }
}
