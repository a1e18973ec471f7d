package app.ui.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.navigation.ViewContext
import app.ui.components.ArtistsList

/** The All artists page: every artist of the library, by name. */
@Composable
fun ArtistsKt(context: ViewContext) {
    val artists = context.app.settingsHook.artists
    val names by artists.trackList.collectAsState()
    ArtistsList(context, remember(names) { names.sortedWith(String.CASE_INSENSITIVE_ORDER) }, artists)
}
