package app.ui.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.navigation.ViewContext
import app.playlist.PlaybackMode
import app.ui.screens.SongListScreen

/** The Recent page: the library's songs, the most recently added first. */
@Composable
fun RecentlyLoadedView(context: ViewContext) {
    val library = context.app.settingsHook
    val ids by library.songs.ids.collectAsState()
    val recent = remember(ids) { library.sorter.sort(ids, PlaybackMode.DATE_ADDED, true) }
    SongListScreen(context, context.app.getTranslation().bundle.getString("Recent"), "", recent)
}
