package app.ui.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.navigation.ViewContext
import app.ui.components.ArtistsList
import app.ui.components.ResponsiveGridContent3

/** The All artists page: every artist of the library, in the saved artists sort. */
@Composable
fun ArtistsKt(context: ViewContext) {
    val artists = context.app.settingsHook.artists
    val names by artists.artistList.collectAsState()
    ArtistsList(context, names, artists, ::ResponsiveGridContent3)
}
