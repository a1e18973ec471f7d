/*
 * Sorts the given artist names with a comparator over cache, following the saved sort and
 * direction. It passes a State of the sorted list to the caller's grid factory, so one page can
 * serve different artist grids. The sort menu writes through SortReverseSetter and SortOrderSaver,
 * and the saved values come back through collectAsState to re-sort.
 */
package app.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.navigation.ViewContext
import app.playlist.ArtistSortOrder
import app.playlist.CountSortComparator
import app.playlist.NameComparator
import app.playlist.ArtistIndex
import app.playlist.AlbumCountSortComparator

/**
 * An artists page: the sort bar (the saved artists sort and direction, the artist count) over a grid
 * of the cache's artists, drawn by grid (artist or album artist cells that open artist/{name}).
 */
@Composable
fun ArtistsList(
    context: ViewContext,
    names: List<String>,
    cache: ArtistIndex,
    grid: (State<List<String>>, ViewContext) -> LazyGridScope.(GridColumnInfo) -> Unit,
) {
    val settings = context.app.settings
    val sort by settings.artistsSortBy.collectAsState()
    val reverse by settings.lastUsedArtistsSortReverse.collectAsState()
    // Keyed on names, sort and reverse only, so changing cache alone keeps the old order.
    val sorted = remember(names, sort, reverse) {
        // The when has no else, so a new sort order needs its own branch here before this
        // compiles.
        val comparator: Comparator<String> = when (sort) {
            ArtistSortOrder.ARTIST_NAME -> NameComparator(cache)
            ArtistSortOrder.ALBUMS_COUNT -> AlbumCountSortComparator(cache)
            ArtistSortOrder.TRACKS_COUNT -> CountSortComparator(cache)
        }
        names.sortedWith(comparator).let { if (reverse) it.reversed() else it }
    }
    // The values are translation keys, and the menu looks each one up with the ViewContext it
    // passes in.
    val labels = mapOf(ArtistSortOrder.ARTIST_NAME to "Name", ArtistSortOrder.ALBUMS_COUNT to "NumberOfAlbums", ArtistSortOrder.TRACKS_COUNT to "NumberOfTracks")
    MediaSortBarScaffold({
        SortMenu(
            context, reverse, SortReverseSetter(context), sort,
            labels.mapValues { (_, key) -> { c: ViewContext -> c.app.getTranslation().bundle.getString(key) } },
            SortOrderSaver(context),
            { ArtistsLabel(context, null, names) },
        )
    }) { ResponsiveGrid(grid(rememberUpdatedState(sorted), context)) }
}
