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
object TextDisplay {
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
        kind: MutableState<SearchResult>,
        text: String,
    ) {
        terms.value = text
        searchJob.element?.cancel()
        isSearching.value = true
        val wanted = kind.value
        searchJob.element = scope.launch {
            results.value = withContext(Dispatchers.Default) {
                val library = host.app.settingsHook
                fun <T> find(of: SearchResult, search: () -> List<T>) = if (wanted == SearchResult.ALL || wanted == of) search() else emptyList()
                ItemList(
                    find(SearchResult.SONGS) { library.songs.searchResults.search(text, library.songs.ids.value).map { it.entity } },
                    find(SearchResult.ALBUMS) { library.albums.searchResults.search(text, library.albums.ids.value).map { it.entity } },
                    find(SearchResult.ARTISTS) { library.artists.searchResults.search(text, library.artists.artistList.value).map { it.entity } },
                )
            }
            isSearching.value = false
        }
    }
}
