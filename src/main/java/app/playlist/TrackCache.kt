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
 * Holds the known track entries with their id and name sets, and exposes the
 * track list and track count as state flows.
 */
class TrackCache(val lanraLia: LanraLiaViewModel) {
    /**
     * Entries keyed by id; findTrack reads only this map.
     */
    val tracksById = ConcurrentHashMap<String, IndexRecord>()
    val trackIds = ConcurrentHashMap<String, SynchronizedSet<Long>>()
    val trackNames = ConcurrentHashMap<String, SynchronizedSet<String>>()
    /**
     * The search rule maps an id back to its entry's name and looks that up; unknown ids give
     * null.
     */
    val searchResults = FuzzySearcher<String>(listOf(SearchRule(1) { id: String ->
        // Convert the ID back to a name so it can be searched and matched.
        val trackName = findTrack(id)?.name
        if (trackName != null) lookup(trackName) else null
    }))
    val trackList = MutableStateFlow<List<String>>(emptyList())
    /**
     * Read-only view; only trackList itself can be written.
     */
    val trackListFlow = trackList.asStateFlow()

    /**
     * Starts at zero; updaters set it to the size of tracksById.
     */
    val trackCountState = MutableStateFlow(0)
    val trackCountFlow: StateFlow<Int> = trackCountState.asStateFlow()

    fun findTrack(id: String) = tracksById[id]
}
