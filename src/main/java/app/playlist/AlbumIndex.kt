package app.playlist

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The library's albums by id (title); ids holds them in scan order.
 */
class AlbumIndex {
    val albumsById = ConcurrentHashMap<String, Album>()
    val ids = MutableStateFlow<List<String>>(emptyList())

    fun find(id: String): Album? = albumsById[id]

    fun albumOf(song: Song): Album? = song.album?.let { find(it) }
}
