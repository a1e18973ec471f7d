/*
 * Stores the chosen sort order in the app settings' playlistsSortBy value, replacing the previous
 * one.
 */
package app.ui.components

import app.navigation.ViewContext
import app.playlist.PlaylistSortOrder

internal class SortPreferenceSaver(
    private val screenState: ViewContext
) : (PlaylistSortOrder) -> Unit {
    override fun invoke(sortOrder: PlaylistSortOrder) {
        val searchHook = screenState.app.settings
        searchHook.playlistsSortBy.value = sortOrder
    }
}
