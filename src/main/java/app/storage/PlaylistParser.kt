package app.storage

import app.playlist.JsonArrayLongReader
import app.playlist.Playlist

import com.google.android.gms.internal.ads.Ub

import android.net.Uri

import java.io.File

import org.json.JSONArray

internal object PlaylistParser {
    /**
     * Reads element i as an object; a missing key throws.
     */
    val parser: JSONArray.(Int) -> Playlist = { i ->
        getJSONObject(i).let {
            Playlist(
                id = it.getString("id"),
                title = it.getString("title"),
                songIds = Ub.mapElements(it.getJSONArray("songs"), JsonArrayLongReader),
                numberOfTracks = it.getInt("n_tracks"),
                local = null,
            )
        }
    }

    /**
     * The entries of an M3U (or extended M3U) text as paths: every line that is not blank and
     * does not start with '#'. A file:// entry becomes its path, backslashes become slashes, a
     * relative path is taken from dir, and "." and ".." are resolved. Other URLs stay as they are.
     */
    fun m3u(text: String, dir: File): List<String> = text.removePrefix("\uFEFF").lines()
        .map { it.trim() }
        .filter { it.isNotEmpty() && !it.startsWith("#") }
        .map { entry ->
            when {
                entry.startsWith("file://") -> Uri.decode(entry.removePrefix("file://"))
                Regex("^[a-zA-Z][a-zA-Z0-9+.-]+://").containsMatchIn(entry) -> entry
                else -> dir.resolve(entry.replace('\\', '/')).normalize().path
            }
        }
}
