package app.ui.components

import androidx.core.content.edit
import app.navigation.ViewContext
import app.playlist.PlaylistSortOrder
import app.settings.StateUpdates

internal class SortPreferenceSaver(
    private val screenState: ViewContext
) : (PlaylistSortOrder) -> Unit {
    override fun invoke(sortOrder: PlaylistSortOrder) {
        val searchHook = screenState.app.searchHook
        val settingsPrefs = searchHook.getSharedPreferences()
        // Stores the enum name, so renaming a constant leaves earlier saved values unmatched.
        settingsPrefs.edit {
            putString("last_used_playlists_sort_by", sortOrder.name)
        }
        // Re-read after the edit so the state holds what readPlaylistsSortBy parses from storage.
        StateUpdates.set(searchHook.playlistsSortBy, searchHook.readPlaylistsSortBy())
    }
}
