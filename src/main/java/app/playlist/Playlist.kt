package app.playlist

import app.ignition.LanraLiaViewModel

/**
 * A playlist of library songs by id. numberOfTracks counts the tracks it was made with (for an
 * imported local playlist, every entry of its file, matched or not); local is the file of an
 * imported local playlist, null for one kept inside the app.
 */
data class Playlist(
    val id: String,
    val title: String,
    val songIds: List<Long>,
    val numberOfTracks: Int,
    val local: LocalPath?,
) {
    data class LocalPath(val path: String)

    /** The ids of the playlist's songs the library holds, in the playlist's order. */
    fun sortedSongIds(app: LanraLiaViewModel): List<Long> = app.library.sorter.sort(songIds, SongSortOrder.CUSTOM, false)

    /** A local playlist file that can be imported; it shows as its name. */
    data class LocalExtended(val path: String, val name: String) {
        override fun toString() = name
    }
}
