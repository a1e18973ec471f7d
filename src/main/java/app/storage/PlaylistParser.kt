package app.storage

import app.playlist.JsonArrayLongReader
import app.playlist.Playlist

import com.google.android.gms.internal.ads.Ub

import org.json.JSONArray

internal object PlaylistParser {
    /**
     * Reads element i as an object; the stored field "title" becomes name, and a missing key
     * throws.
     */
    val parser: JSONArray.(Int) -> Playlist = { i ->
        getJSONObject(i).let {
            Playlist(
                id = it.getString("id"),
                name = it.getString("title"),
                songIds = Ub.w(it.getJSONArray("songs"), JsonArrayLongReader),
                n_tracks = it.getInt("n_tracks"),
            )
        }
    }
}
