package app.playlist

import app.ignition.LanraLiaViewModel
import app.util.FuzzySearcher
import app.util.SearchRule
import app.util.SynchronizedSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the known artist entries with their song and album sets, and exposes the
 * artist list and artist count as state flows.
 */
class ArtistIndex(val lanraLia: LanraLiaViewModel) {
    /**
     * Entries keyed by name; findArtist reads only this map.
     */
    val artistsByName = ConcurrentHashMap<String, IndexRecord>()
    val trackIds = ConcurrentHashMap<String, SynchronizedSet<Long>>()
    val albumNames = ConcurrentHashMap<String, SynchronizedSet<String>>()
    /**
     * The search rule maps an id back to its entry's name and looks that up; unknown ids give
     * null.
     */
    val searchResults = FuzzySearcher<String>(listOf(SearchRule(1) { id: String ->
        // Convert the ID back to a name so it can be searched and matched.
        val artistName = findArtist(id)?.name
        if (artistName != null) lookup(artistName) else null
    }))
    val artistList = MutableStateFlow<List<String>>(emptyList())
    /**
     * Read-only view; only artistList itself can be written.
     */
    val artistListFlow = artistList.asStateFlow()

    /**
     * Starts at zero; updaters set it to the size of artistsByName.
     */
    val artistCountState = MutableStateFlow(0)
    val artistCountFlow: StateFlow<Int> = artistCountState.asStateFlow()

    fun findArtist(id: String) = artistsByName[id]
}
