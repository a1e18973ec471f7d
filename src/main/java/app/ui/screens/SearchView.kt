/*
 * Keeps the query, a searching flag, the results, the kind and the running search job in
 * remembered state. The same state objects go to SearchSubmitHandler and SearchQueryContent, so
 * both work on one result and one job slot. Results render as one LazyColumn, with a header before
 * each non-empty section.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ItemList
import app.navigation.Routes
import app.navigation.ViewContext
import app.ui.components.SongItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * The search route: a query field with a clear button, chips for the kind of items, and the songs,
 * albums and artists that the query finds (nothing for an empty query). A song plays from the
 * found songs; an album or artist opens its screen.
 */
@Composable
fun SearchView(context: ViewContext) {
    val strings = context.app.getTranslation().bundle
    val terms = remember { mutableStateOf("") }
    val isSearching = remember { mutableStateOf(false) }
    val results = remember { mutableStateOf<ItemList?>(null) }
    val kind = remember { mutableStateOf(SearchKind.ALL) }
    // A plain holder rather than State, so replacing the job causes no recomposition. It starts as
    // null and keeps the same holder across recompositions.
    val searchJob = remember { Ref.ObjectRef<Job?>() }
    val scope = rememberCoroutineScope()
    // Built once with no keys. It keeps the first composition's state objects, but since those are
    // remembered MutableStates it still reads their current values.
    val onChange = remember { SearchSubmitHandler(terms, isSearching, results, kind, context, searchJob, scope) }
    val listState = rememberLazyListState()
    Surface(Modifier.fillMaxSize()) { Column {
        TextField(
            terms.value,
            onChange,
            Modifier.fillMaxWidth().padding(8.dp),
            singleLine = true,
            placeholder = { Text(strings.getString("Search")) },
            leadingIcon = { Icon(Icons.Filled.Search, null) },
            trailingIcon = { SearchQueryContent(terms, isSearching, results, kind, context, searchJob, scope)() },
        )
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The chip sets kind before calling onChange with the current terms. The re-run search
            // therefore already reads the new kind.
            SearchKind.entries.forEach { entry ->
                FilterChip(
                    selected = kind.value == entry,
                    onClick = { kind.value = entry; onChange(terms.value) },
                    label = { Text(strings.getString(entry.label)) },
                )
            }
        }
        val found = results.value
        // A null result and an empty one are treated alike.
        if (found == null || found.isEmpty()) {
            // While a search is running nothing is drawn here, so "NothingFound" does not flash
            // before results arrive.
            if (!isSearching.value) Text(strings.getString("NothingFound"), Modifier.padding(16.dp))
        } else {
            // listState is created outside this branch, so it outlives the column disappearing.
            // The LaunchedEffect at the end resets it to the top whenever results change.
            LazyColumn(state = listState) {
                if (found.songs.isNotEmpty()) header(strings.getString("Songs"))
                // The "song-", "album-" and "artist-" prefixes keep a song id and a same-named
                // album or artist from sharing a lazy key.
                itemsIndexed(found.songs, key = { _, id -> "song-$id" }) { index, id ->
                    val song = context.app.library.songs.find(id) ?: return@itemsIndexed
                    // Passes the whole found song list and the tapped position. Rows whose lookup
                    // failed draw nothing but still count, so tapping the third id passes index 2.
                    SongItem(context, song) { context.app.player.playerHook.play(found.songs, index) }
                }
                if (found.albums.isNotEmpty()) header(strings.getString("Albums"))
                // The album title itself is the route parameter.
                items(found.albums, key = { "album-$it" }) { title ->
                    Text(title, Modifier.fillMaxWidth().clickable { context.navController.navigate(Routes.album.withParam(title)) }.padding(16.dp, 12.dp))
                }
                if (found.artists.isNotEmpty()) header(strings.getString("Artists"))
                // The artist name itself is the route parameter.
                items(found.artists, key = { "artist-$it" }) { name ->
                    Text(name, Modifier.fillMaxWidth().clickable { context.navController.navigate(Routes.artist.withParam(name)) }.padding(16.dp, 12.dp))
                }
            }
        }
    } }
    // New results show from their top.
    LaunchedEffect(results.value) { ScrollToItemCoroutine(listState, 0)(this) }
}

/**
 * The key is built from the title, so each section header keeps its own key.
 */
private fun LazyListScope.header(title: String) = item(key = "header-$title") {
    Text(title, Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp), style = MaterialTheme.typography.titleSmall)
}
