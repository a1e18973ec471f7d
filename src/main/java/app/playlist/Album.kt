package app.playlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.ignition.LanraLiaViewModel

/**
 * An album of the library, named by its title (the album/{param} route takes the title); artists
 * are its album artists (or the songs' artists where the files name none), songIds in track order.
 */
data class Album(
    @JvmField val title: String,
    @JvmField val artists: List<String>,
    val songIds: List<Long>,
    val year: Int?,
) {
    val id: String get() = title

    /** How many songs the album holds (the album list's track-count sort). */
    @JvmField val numberOfTracks: Int = songIds.size

    /** The album against the favorites playlist of the app's playlists store, drawn again as that changes. */
    @Composable
    fun favoriteState(app: LanraLiaViewModel) = FavoriteState(songIds, app.library.playlistStore.favorites.collectAsState().value)
}
