package app.storage

import app.ignition.LanraLiaViewModel
import app.playlist.JsonArrayLongReader
import app.playlist.Playlist

import com.google.android.gms.internal.ads.Ub

import java.nio.file.Paths
import java.util.UUID

import org.json.JSONObject

class PlaylistsStore(lanraLia: LanraLiaViewModel) {
    /**
     * Kept in dataDir rather than cacheDir, since the system may clear cache files.
     */
    val store = FileStore(Paths.get(lanraLia.getAppContext().dataDir.absolutePath, "playlists.json").toFile())

    fun load(): Data {
        // Keys "0" (custom) and "1" (local paths) are required; either one missing throws
        // JSONException.
        val d = JSONObject(store.read())
        val custom = Ub.w(d.getJSONArray("0"), PlaylistParser.parser)
        val local = Ub.w(d.getJSONArray("1"), LocalTrackParser.parser)
        // Key "2" is optional; while it is absent, each load makes a new random favorites id.
        val favourites = if (d.has("2")) {
            val j = d.getJSONObject("2")
            Playlist(
                id = j.getString("id"),
                name = j.getString("title"),
                songIds = Ub.w(j.getJSONArray("songs"), JsonArrayLongReader),
                n_tracks = j.getInt("n_tracks"),
            )
        } else {
            // No stored favorites yet: start with an empty list under a fresh id
            Playlist(
                id = UUID.randomUUID().toString(),
                name = "Favorites",
                songIds = listOf(),
                n_tracks = 0,
            )
        }
        val data = Data(
            custom = custom,
            local = local,
            favorites = favourites,
        )

        return data
    }

    data class Data(
        val custom: List<Playlist>,
        val local: List<Playlist.LocalPath>,
        val favorites: Playlist
    )
}
