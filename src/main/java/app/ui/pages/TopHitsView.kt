package app.ui.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.navigation.ViewContext
import app.playlist.CountComparator
import app.playlist.SongSortOrder
import app.ui.screens.SongListScreen

/**
 * The Top Hits page: the songs of the library's top artists, the artists with the most songs first
 * (the library keeps no play counts); an artist's songs by title.
 */
@Composable
fun TopHitsView(context: ViewContext) {
    val library = context.app.library
    val ids by library.songs.ids.collectAsState()
    val artists by library.artists.artistList.collectAsState()
    val top = remember(ids, artists) {
        artists.sortedWith(CountComparator<String>(library.artists).reversed()).flatMap { name ->
            library.sorter.sort(library.artists.trackIds[name].orEmpty().toList(), SongSortOrder.TITLE, false)
        }.distinct()
    }
    SongListScreen(context, context.app.getTranslation().bundle.getString("TopHits"), "", top)
}
