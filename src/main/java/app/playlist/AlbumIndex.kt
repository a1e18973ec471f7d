package app.playlist

import app.util.FuzzySearcher
import app.util.SearchRule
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

    /** Finds albums by title, then by artist. */
    val searchResults = FuzzySearcher<String>(listOf(
        SearchRule(2) { id: String -> find(id)?.let { lookup(it.title) } },
        SearchRule(1) { id: String -> find(id)?.artists?.mapNotNull { lookup(it) }?.maxOrNull() },
    ))
}
