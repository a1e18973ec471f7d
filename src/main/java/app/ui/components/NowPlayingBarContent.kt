package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.navigation.ViewContext
import app.playlist.Song

/**
 * The mini player's row: NowPlayingElevatedCardContent with showPrevious on (previous and next) and
 * showNext off, so its Int states go unread; the middle button plays and pauses.
 */
@Composable
fun ColumnScope.NowPlayingBarContent(song: Song, viewContext: ViewContext, isPlaying: Boolean) {
    val unread = remember { mutableIntStateOf(0) }
    NowPlayingElevatedCardContent(
        song, viewContext, remember { mutableStateOf(true) }, remember { mutableStateOf(false) }, unread,
        rememberUpdatedState(isPlaying), unread
    )
}
