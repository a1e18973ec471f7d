/*
 * Keeps lyrics texts by key in a JSON file in the app's cache directory. The texts are loaded once
 * into an insertion-ordered map, and each put changes that map and then rewrites the whole file
 * from it.
 */
package app.storage

import app.ignition.LanraLiaViewModel

import java.nio.file.Paths

import org.json.JSONObject

class LyricsCache(lanraLia: LanraLiaViewModel) {
    val store = FileStore(Paths.get(lanraLia.getAppContext().cacheDir.absolutePath, "lyrics_cache.json").toFile())

    /**
     * Each top-level key of the stored object becomes a map entry; text that is not a JSON object
     * throws.
     */
    fun load(): LinkedHashMap<String, String> {
        val text = store.read()
        val map = LinkedHashMap<String, String>()
        val d = JSONObject(text)
        for (k in d.keys()) {
            map[k] = d.getString(k)
        }
        return map
    }

    /** The cached LRC texts by song id, read once (none while the file is absent). */
    val lyrics by lazy { if (store.file.exists()) load() else LinkedHashMap() }

    /**
     * Synchronized so that concurrent puts cannot interleave their map changes and file writes.
     */
    @Synchronized
    fun put(key: String, text: String) {
        lyrics[key] = text
        store.write(JSONObject(lyrics as Map<*, *>).toString())
    }
}
