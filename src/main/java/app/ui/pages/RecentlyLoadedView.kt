/*
 * Derives the recent list from the library's song id flow through RecentTrackIdsSupplier and shows
 * it in SongListScreen under the translated Recent title.
 */
package app.ui.pages

import androidx.compose.runtime.Composable
import Q5.RecentTrackIdsSupplier
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.navigation.ViewContext
import app.ui.screens.SongListScreen

/** The Recent page: the library's songs, the most recently added first. */
@Composable
fun RecentlyLoadedView(context: ViewContext) {
    val ids = context.app.library.songs.ids.collectAsState()
    // derivedStateOf recomputes only when state it reads, such as ids, changes.
    val recent by remember { derivedStateOf(RecentTrackIdsSupplier(ids, context)::invoke) }
    SongListScreen(context, context.app.getTranslation().bundle.getString("Recent"), "", recent)
}
