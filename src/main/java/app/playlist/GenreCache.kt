/*
 * Genre state shared with GenreEntryUpdater: the name-to-Genre map, per-genre sets of track ids, a
 * fuzzy searcher over genre ids, and state flows for the genre list and count.
 */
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
 * Holds the known genres with their track ids, and exposes the genre list and
 * genre count as state flows.
 */
class GenreCache(val lanraLia: LanraLiaViewModel) {
    val genresByName = ConcurrentHashMap<String, Genre>()
    val trackIds = ConcurrentHashMap<String, SynchronizedSet<Long>>()
    /**
     * The rule finds the id in genresByName and passes that genre's name to lookup; an unknown id
     * yields null.
     */
    val searchResults = FuzzySearcher<String>(listOf(SearchRule(1) { id: String ->
        val genreName = findGenre(id)?.name
        if (genreName != null) lookup(genreName) else null
    }))

    val genreList = MutableStateFlow<List<String>>(emptyList())
    val genreListFlow = genreList.asStateFlow()

    /**
     * GenreEntryUpdater sets this to the map size plus one when a genre is first seen.
     */
    val genreCountState = MutableStateFlow(0)
    val genreCountFlow: StateFlow<Int> = genreCountState.asStateFlow()

    fun findGenre(id: String) = genresByName[id]
}
