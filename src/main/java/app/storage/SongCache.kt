/*
 * Stores per-song attributes in a JSON file in the app's cache directory, keyed by the song id as
 * a decimal string. load() reads the whole file into an insertion-ordered map, and save() rewrites
 * the whole file from a map. Each attribute is stored under a digit key from "0" to "6" in field
 * order, and both methods must keep the same keys.
 */
package app.storage

import app.ignition.LanraLiaViewModel

import com.google.android.gms.internal.ads.Ub

import java.nio.file.Paths

import org.json.JSONObject

// Caches per-song attributes, keyed by a numeric song id
class SongCache(lanraLia: LanraLiaViewModel) {
    val store = FileStore(Paths.get(lanraLia.getAppContext().cacheDir.absolutePath, "song_cache.json").toFile())

    data class Attributes(
        val lastModified: Long,
        val albumArtist: String?,
        val bitrate: Int?,
        val genre: String?,
        val bitsPerSample: Int?,
        val samplingRate: Int?,
        val codec: String?,
    )

    fun load(): LinkedHashMap<Long, Attributes> {
        val text = store.read()
        val map = LinkedHashMap<Long, Attributes>()
        val d = JSONObject(text)
        for (mediaId in d.keys()) {
            // A key that is not a decimal number throws NumberFormatException.
            val id = mediaId.toLong()
            val attrs = d.getJSONObject(mediaId)
            map[id] = Attributes(
                attrs.getLong("0"),
                Ub.stringOrNull("1", attrs),
                Ub.intOrNull("2", attrs),
                Ub.stringOrNull("3", attrs),
                Ub.intOrNull("4", attrs),
                Ub.intOrNull("5", attrs),
                Ub.stringOrNull("6", attrs),
            )
        }
        return map
    }

    fun save(map: Map<Long, Attributes>) {
        val json = JSONObject()
        map.forEach { (k, v) ->
            json.put(k.toString(), JSONObject().apply {
                put("0", v.lastModified)
                // org.json's put with a null value removes the key, so the key is left out of the
                // file.
                put("1", v.albumArtist)
                put("2", v.bitrate)
                put("3", v.genre)
                put("4", v.bitsPerSample)
                put("5", v.samplingRate)
                put("6", v.codec)
            })
        }

        store.write(json.toString())
    }
}
