/*
 * Builds the For You page from four flows: the chosen sections setting and the lists of album,
 * artist and album artist names. Sections appear in LibraryTab's declared order, whatever order
 * the setting holds. Each section keeps a random pick of up to six names, drawn again when its
 * list changes, and is skipped when the pick is empty. A card opens an album only in the Albums
 * section when the name finds one; every other card navigates to the artist route.
 */
package app.ui.pages

import Q5.AlbumCardLambda
import Q5.SelectAlbumAction
import Q5.SuggestedAlbumArtistsLabel
import Q5.SuggestedAlbumsLabel
import Q5.SuggestedArtistsLabel
import Q5.ArtistCardLambda
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.library.LibraryTab
import app.navigation.Routes
import app.navigation.ViewContext
import app.playlist.IndexRecord

/**
 * The For You page: a row of suggestions for each section that the For You setting chooses
 * (albums, artists, album artists), each a few of the library's, picked at random when it changes.
 */
@Composable
fun PersonalizedMixScreen(context: ViewContext) {
    val library = context.app.library
    val sections by context.app.settings.forYouContents.collectAsState()
    val albums by library.albums.ids.collectAsState()
    val artists by library.artists.artistList.collectAsState()
    val albumArtists by library.albumArtists.artistList.collectAsState()
    Column(Modifier.verticalScroll(rememberScrollState())) {
        // Filtering the entries keeps LibraryTab's order and drops tabs the setting leaves out;
        // the when below covers every tab.
        LibraryTab.entries.filter { it in sections }.forEach { section ->
            val (title, names) = when (section) {
                LibraryTab.Albums -> SuggestedAlbumsLabel(context) to albums
                LibraryTab.Artists -> SuggestedArtistsLabel(context) to artists
                LibraryTab.AlbumArtists -> SuggestedAlbumArtistsLabel(context) to albumArtists
            }
            // Keyed on names, the pick stays the same across recompositions; with 4 names it keeps
            // all 4, shuffled.
            val picks = remember(names) { names.shuffled().take(SUGGESTIONS) }
            // An empty list shows neither the title nor the row for that section.
            if (picks.isEmpty()) return@forEach
            Text(title, Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp), style = MaterialTheme.typography.titleMedium)
            LazyRow(contentPadding = PaddingValues(horizontal = 12.dp)) {
                items(picks, key = { it }) { name ->
                    val album = library.albums.find(name)?.takeIf { section == LibraryTab.Albums }
                    // In the artist sections the album lookup is discarded, so even a name
                    // matching an album opens the artist route.
                    Card(onClick = album?.let { SelectAlbumAction(it, context) } ?: { context.navController.navigate(Routes.artist.withParam(name)) }, modifier = Modifier.padding(4.dp).width(140.dp)) {
                        // The card picture comes from AlbumCardLambda for albums, else from
                        // ArtistCardLambda with an IndexRecord of the name.
                        if (album != null) with(AlbumCardLambda(album, context)) { invoke() } else with(ArtistCardLambda(IndexRecord(name), context)) { invoke() }
                        Text(name, Modifier.padding(12.dp), maxLines = 2, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }
}

/** How many suggestions a section shows. */
private const val SUGGESTIONS = 6
