package app.playlist

import app.ignition.LanraLiaViewModel

/**
 * An album of the library, named by its title (the album/{param} route takes the title); artists
 * are its album artists (or the songs' artists where the files name none), songIds in track order.
 */
data class Album(
    val title: String,
    val artists: List<String>,
    val songIds: List<Long>,
    val year: Int?,
) {
    val id: String get() = title

    /** The album against the favorites playlist of the app's playlists store. */
    fun favoriteState(app: LanraLiaViewModel) = FavoriteState(songIds, app.settingsHook.playlistStore.favorites)
}
