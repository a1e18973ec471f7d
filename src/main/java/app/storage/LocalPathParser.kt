/*
 * Reads element i of a JSON array as an object and takes its "l_path" string as a local path.
 */
package app.storage

import app.playlist.Playlist

import org.json.JSONArray

internal object LocalPathParser {
    val parser: JSONArray.(Int) -> Playlist.LocalPath = { i ->
        getJSONObject(i).let { Playlist.LocalPath(path = it.getString("l_path")) }
    }
}
