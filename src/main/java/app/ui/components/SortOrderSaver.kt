/*
 * Handles a chosen artist sort order by saving its name to shared preferences and then setting the
 * live setting.
 */
package app.ui.components

import androidx.core.content.edit
import app.navigation.ViewContext
import app.playlist.ArtistSortOrder

class SortOrderSaver(private val viewModel: ViewContext) : (ArtistSortOrder) -> Unit {

    override operator fun invoke(it: ArtistSortOrder) {
        with(viewModel.app.settings) {
            getSharedPreferences()
                .edit {
                    // Stores the enum constant's name, not its ordinal, under this fixed key.
                    putString(
                        "last_used_artists_sort_by",
                        it.name
                    )
                }
            // The same order is then assigned to the settings' artistsSortBy value.
            val artistsSort = artistsSortBy
            artistsSort.value = it
        }
    }
}
