package app.playlist

import app.util.FuzzySearcher
import app.util.SearchRule
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The library's songs by id; ids holds them in scan order.
 */
class SongIndex {
    val songsById = ConcurrentHashMap<Long, Song>()
    val ids = MutableStateFlow<List<Long>>(emptyList())

    fun find(id: Long): Song? = songsById[id]

    /** Finds songs by title, then by artist or album. */
    val searchResults = FuzzySearcher<Long>(listOf(
        SearchRule(2) { id: Long -> find(id)?.let { lookup(it.title) } },
        SearchRule(1) { id: Long -> find(id)?.let { s -> (s.artists + listOfNotNull(s.album)).mapNotNull { lookup(it) }.maxOrNull() } },
    ))
}
