/*
 * Reads the saved album sort and direction as state, sorts the given album ids with a comparator
 * over the library's album index, and hands the sorted list to the grid. Choices made in the sort
 * menu write back to settings, which recomposes this and re-sorts.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.navigation.ViewContext
import app.playlist.AlbumSortOrder
import app.playlist.AlbumTrackCountComparator
import app.playlist.AlbumTitleComparator
import app.playlist.AlbumArtistsComparator

/**
 * An albums page: the sort bar (the saved albums sort and direction, the album count) over a grid
 * of album tiles (AlbumTile).
 */
@Composable
fun AlbumsGrid(context: ViewContext, albums: List<String>) {
    val settings = context.app.settings
    val sort by settings.albumSortSaved.collectAsState()
    val reverse by settings.albumSortReverse.collectAsState()
    // Keyed on albums, sort and reverse only, so a change to the library index alone keeps the old
    // order.
    val sorted = remember(albums, sort, reverse) {
        val index = context.app.library.albums
        val comparator: Comparator<String> = when (sort) {
            AlbumSortOrder.ALBUM_NAME -> AlbumTitleComparator(index)
            AlbumSortOrder.ARTIST_NAME -> AlbumArtistsComparator(index)
            AlbumSortOrder.TRACKS_COUNT -> AlbumTrackCountComparator(index)
        }
        // Reversal follows the sort, so with reverse on, titles sorted A, B, C show as C, B, A.
        albums.sortedWith(comparator).let { if (reverse) it.reversed() else it }
    }
    val labels = mapOf(AlbumSortOrder.ALBUM_NAME to "Name", AlbumSortOrder.ARTIST_NAME to "Artists", AlbumSortOrder.TRACKS_COUNT to "NumberOfTracks")
    MediaSortBarScaffold({
        SortMenu(
            context, reverse, { settings.albumSortReverse.value = it }, sort,
            labels.mapValues { (_, key) -> { c: ViewContext -> c.app.getTranslation().bundle.getString(key) } },
            SaveAlbumSortAction(context),
            { ShowAlbumCountTitle(context, null, albums)() },
        )
    }) { ResponsiveGrid(AlbumEntryGridContent(rememberUpdatedState(sorted), context)) }
}
