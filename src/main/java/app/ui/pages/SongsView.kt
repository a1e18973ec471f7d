package app.ui.pages

import Q5.SortedTrackListSupplier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.navigation.ViewContext
import app.playlist.SongSortOrder
import app.ui.components.ColorRole
import app.ui.components.saveSongSort
import app.ui.components.LazyPlaylistListBuilder
import app.ui.components.LoadingOverlay
import app.ui.components.SaveSongSortReverseAction
import app.ui.components.ShareSongAction
import app.ui.components.ShareSongLabel
import app.ui.components.SongListKind
import app.ui.components.SortMenu
import app.ui.components.SortModeSelector

/**
 * The Songs page: the library's songs in the saved sort order and direction, each row with its
 * menu (the page adds Share). The loading bar shows while isLoading is set or the library scans;
 * a tap on a row plays the list from it; banners follow the first row and every 15th.
 */
@Composable
fun SongsView(context: ViewContext, isLoading: MutableState<Boolean>, onAction: (() -> Unit) -> Unit) {
    val library = context.app.library
    val settings = context.app.settings
    val strings = context.app.getTranslation().bundle
    val ids = library.songs.ids.collectAsState()
    val sort = settings.librarySongSortBy.collectAsState()
    val reverse = settings.librarySongSortReverse.collectAsState()
    val scanning by library.groove.isLoading.collectAsState()
    val songIds = remember { derivedStateOf(SortedTrackListSupplier(context, ids, sort, reverse)::invoke) }
    LoadingOverlay(context, isLoading.value || scanning) {
        Column {
            SortMenu(
                context,
                reverse.value,
                SaveSongSortReverseAction(SongListKind.LIBRARY, context),
                sort.value,
                SongSortOrder.entries.associateWith { SortModeSelector(it) },
                { saveSongSort(it, context) },
                { Text(String.format(strings.getString("XSongs"), songIds.value.size.toString())) },
            )
            LazyColumn(content = LazyPlaylistListBuilder(null, null, songIds, context, { _, _ -> }, { _, song, dismiss ->
                DropdownMenuItem(text = { ShareSongLabel(context)() }, onClick = ShareSongAction(song, context, dismiss))
            }, false, ColorRole.Default))
        }
    }
}

/** The strings key of a song sort order. */
fun sortLabel(mode: SongSortOrder) = when (mode) {
    SongSortOrder.CUSTOM -> "Custom"
    SongSortOrder.TITLE -> "Title"
    SongSortOrder.FILENAME -> "Filename"
    SongSortOrder.TRACK_NUMBER -> "TrackNumber"
    SongSortOrder.DATE_ADDED -> "DateAdded"
}
