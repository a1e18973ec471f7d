package app.playlist

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The library's songs by id; ids holds them in scan order.
 */
class SongIndex {
    val songsById = ConcurrentHashMap<Long, Song>()
    val ids = MutableStateFlow<List<Long>>(emptyList())

    fun find(id: Long): Song? = songsById[id]
}
