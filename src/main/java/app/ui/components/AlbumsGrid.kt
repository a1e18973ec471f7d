package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.navigation.ViewContext
import app.playlist.AlbumFilter
import app.playlist.LevelComparator
import app.playlist.SymbolComparator
import app.playlist.TagsComparator

/**
 * An albums page: the sort bar (the saved albums sort and direction, the album count) over a grid
 * of album tiles (AlbumTile).
 */
@Composable
fun AlbumsGrid(context: ViewContext, albums: List<String>) {
    val settings = context.app.settings
    val sort by settings.albumSortSaved.collectAsState()
    val reverse by settings.albumSortReverse.collectAsState()
    val sorted = remember(albums, sort, reverse) {
        val index = context.app.library.albums
        val comparator: Comparator<String> = when (sort) {
            AlbumFilter.ALBUM_NAME -> SymbolComparator(index)
            AlbumFilter.ARTIST_NAME -> TagsComparator(index)
            AlbumFilter.TRACKS_COUNT -> LevelComparator(index)
        }
        albums.sortedWith(comparator).let { if (reverse) it.reversed() else it }
    }
    val labels = mapOf(AlbumFilter.ALBUM_NAME to "Name", AlbumFilter.ARTIST_NAME to "Artists", AlbumFilter.TRACKS_COUNT to "NumberOfTracks")
    MediaSortBarScaffold({
        SortMenu(
            context, reverse, { settings.albumSortReverse.value = it }, sort,
            labels.mapValues { (_, key) -> { c: ViewContext -> c.app.getTranslation().bundle.getString(key) } },
            SaveAlbumSortAction(context),
            { ShowAlbumCountTitle(context, null, albums)() },
        )
    }) { ResponsiveGrid(AlbumEntryGridContent(rememberUpdatedState(sorted), context)) }
}
