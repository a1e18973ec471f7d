/*
 * Searches the library off the main thread: each call cancels the previous search job, marks
 * searching, and launches a coroutine that builds an ItemList on Dispatchers.Default, then writes
 * the results and clears the flag. The caller owns all the state.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.model.ItemList
import app.navigation.ViewContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The search route's search. */
object LibrarySearch {
    /**
     * Sets terms to text and searches the library's songs, albums and artists (those of kind)
     * for it, replacing a search still running; blank text finds nothing.
     */
    fun runSearch(
        searchJob: Ref.ObjectRef<Job?>,
        scope: CoroutineScope,
        terms: MutableState<String>,
        isSearching: MutableState<Boolean>,
        host: ViewContext,
        results: MutableState<ItemList?>,
        kind: MutableState<SearchKind>,
        text: String,
    ) {
        terms.value = text
        // Cancelling first keeps an older, slower search from overwriting results for newer text.
        searchJob.element?.cancel()
        isSearching.value = true
        // Kind is read once, so changing it mid-search cannot mix kinds in one result.
        val wanted = kind.value
        searchJob.element = scope.launch {
            results.value = withContext(Dispatchers.Default) {
                val library = host.app.library
                // With wanted ALBUMS, songs and artists come back as empty lists without being
                // searched.
                fun <T> find(of: SearchKind, search: () -> List<T>) = if (wanted == SearchKind.ALL || wanted == of) search() else emptyList()
                ItemList(
                    find(SearchKind.SONGS) { library.songs.searchResults.search(text, library.songs.ids.value).map { it.entity } },
                    find(SearchKind.ALBUMS) { library.albums.searchResults.search(text, library.albums.ids.value).map { it.entity } },
                    find(SearchKind.ARTISTS) { library.artists.searchResults.search(text, library.artists.artistList.value).map { it.entity } },
                )
            }
            // Skipped when cancelled, so the replacing search clears the flag.
            isSearching.value = false
        }
    }
}
