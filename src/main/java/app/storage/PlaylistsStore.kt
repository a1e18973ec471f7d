package app.storage

import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import app.ignition.LanraLiaViewModel
import app.playlist.JsonArrayLongReader
import app.playlist.Playlist

import com.google.android.gms.internal.ads.Ub

import java.io.File
import java.io.IOException
import java.nio.file.Paths
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's playlists: those kept inside the app, the imported local playlist files (read again
 * from their files once the library is scanned) and the favorites, all saved in playlists.json.
 */
class PlaylistsStore(private val lanraLia: LanraLiaViewModel) {
    /**
     * Kept in dataDir rather than cacheDir, since the system may clear cache files.
     */
    val store = FileStore(Paths.get(lanraLia.getAppContext().dataDir.absolutePath, "playlists.json").toFile())

    /** Every playlist by id, in the order they were added. Changes show once refresh() runs. */
    val playlistsById = LinkedHashMap<String, Playlist>()
    val ids = MutableStateFlow<List<String>>(emptyList())
    val playlists = MutableStateFlow<List<Playlist>>(emptyList())
    /** True until open() has read the file and the local playlists. */
    val isLoading = MutableStateFlow(true)
    /** A count the playlists page shows instead of the list's size while set; nothing sets it yet. */
    val pendingCount = MutableStateFlow<Int?>(null)
    /** The saved order of the custom sort, as a JSON array of ids; nothing saves one yet. */
    val customOrder: String? = null
    /**
     * The favorites (key "2"): the one list behind the song rows' hearts and menus, the now-playing
     * like button and the album tiles' hearts and menus. Null until open() has read the file.
     */
    val favorites = MutableStateFlow<Playlist?>(null)

    fun getPlaylist(id: String): Playlist? = playlistsById[id]

    /** Adds the songs to the end of the favorites or takes them out, and saves. */
    fun setFavorite(ids: List<Long>, favorite: Boolean) {
        val playlist = favorites.value ?: return
        val songIds = if (favorite) (playlist.songIds + ids).distinct() else playlist.songIds - ids.toSet()
        favorites.value = playlist.copy(songIds = songIds, numberOfTracks = songIds.size)
        lanraLia.viewModelScope.launch { persist() }
    }

    /**
     * Reads the file (a first start writes an empty one, for which load() gives fresh favorites),
     * then, once the library is scanned, the local playlists.
     */
    suspend fun open() {
        if (!store.file.exists()) persist()
        val data = withContext(Dispatchers.IO) { load() }
        data.custom.forEach { playlistsById[it.id] = it }
        favorites.value = data.favorites
        refresh()
        lanraLia.library.groove.isReady.first { it }
        data.local.forEach { path ->
            parseLocal(Playlist.LocalExtended(path.path, File(path.path).nameWithoutExtension))?.let { playlistsById[it.id] = it }
        }
        refresh()
        isLoading.value = false
    }

    fun refresh() {
        ids.value = playlistsById.keys.toList()
        playlists.value = playlistsById.values.toList()
    }

    /** Adds the playlist, or replaces the one with its id, and saves. */
    suspend fun savePlaylist(playlist: Playlist) {
        playlistsById[playlist.id] = playlist
        refresh()
        persist()
    }

    /** Adds the songs the playlist does not hold yet to its end, and saves. */
    suspend fun addTracks(playlistId: String, trackIds: List<Long>) {
        val playlist = getPlaylist(playlistId) ?: return
        val songIds = (playlist.songIds + trackIds).distinct()
        savePlaylist(playlist.copy(songIds = songIds, numberOfTracks = songIds.size))
    }

    /** Writes the file in the form load() reads; a local playlist keeps only its file's path. */
    suspend fun persist() {
        val playlists = playlistsById.values.toList()
        val d = JSONObject()
        d.put("0", JSONArray(playlists.filter { it.local == null }.map(::toJson)))
        d.put("1", JSONArray(playlists.mapNotNull { it.local }.map { JSONObject().put("l_path", it.path) }))
        favorites.value?.let { d.put("2", toJson(it)) }
        withContext(Dispatchers.IO) { store.write(d.toString()) }
    }

    private fun toJson(p: Playlist) = JSONObject().put("id", p.id).put("title", p.title)
        .put("songs", JSONArray(p.songIds)).put("n_tracks", p.numberOfTracks)

    /** The device's playlist files (MediaStore's audio playlists) by id. */
    fun localPlaylists(): Map<Long, Playlist.LocalExtended> {
        val projection = arrayOf(MediaStore.Audio.Playlists._ID, MediaStore.Audio.Playlists.DATA, MediaStore.Audio.Playlists.NAME)
        val found = LinkedHashMap<Long, Playlist.LocalExtended>()
        lanraLia.getAppContext().contentResolver.query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, projection, null, null, null)?.use {
            while (it.moveToNext()) {
                found[it.getLong(0)] = Playlist.LocalExtended(it.getString(1), it.getString(2) ?: File(it.getString(1)).nameWithoutExtension)
            }
        }
        return found
    }

    /**
     * Reads an M3U file: its entries that are library songs (by path) become the songs of a
     * playlist with the file's path as id. Null when the file cannot be read or has no entry.
     */
    fun parseLocal(local: Playlist.LocalExtended): Playlist? {
        val file = File(local.path)
        val entries = try {
            PlaylistParser.m3u(file.readText(), file.absoluteFile.parentFile)
        } catch (e: IOException) {
            return null
        }
        if (entries.isEmpty()) return null
        val byPath = lanraLia.library.songs.songsById.values.associateBy { it.path }
        return Playlist(
            id = local.path,
            title = file.nameWithoutExtension,
            songIds = entries.mapNotNull { byPath[it]?.id },
            numberOfTracks = entries.size,
            local = Playlist.LocalPath(local.path),
        )
    }

    fun load(): Data {
        // Keys "0" (custom) and "1" (local paths) are required; either one missing throws
        // JSONException.
        val d = JSONObject(store.read())
        val custom = Ub.mapElements(d.getJSONArray("0"), PlaylistParser.parser)
        val local = Ub.mapElements(d.getJSONArray("1"), LocalPathParser.parser)
        // Key "2" is optional; while it is absent, each load makes a new random favorites id.
        val favourites = if (d.has("2")) {
            val j = d.getJSONObject("2")
            Playlist(
                id = j.getString("id"),
                title = j.getString("title"),
                songIds = Ub.mapElements(j.getJSONArray("songs"), JsonArrayLongReader),
                numberOfTracks = j.getInt("n_tracks"),
                local = null,
            )
        } else {
            // No stored favorites yet: start with an empty list under a fresh id
            Playlist(
                id = UUID.randomUUID().toString(),
                title = "Favorites",
                songIds = listOf(),
                numberOfTracks = 0,
                local = null,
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
