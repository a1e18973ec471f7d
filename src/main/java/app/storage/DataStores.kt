/*
 * Groups the song, lyrics and playlist stores, each built from one shared view model.
 */
package app.storage

import app.ignition.LanraLiaViewModel

class DataStores(lanraLia: LanraLiaViewModel) {
    val songCache = SongCache(lanraLia)
    val lyricsCache = LyricsCache(lanraLia)
    val playlists = PlaylistsStore(lanraLia)
}
