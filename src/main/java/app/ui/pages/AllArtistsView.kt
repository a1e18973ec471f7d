package app.ui.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.navigation.ViewContext
import app.ui.components.ArtistsList
import app.ui.components.ArtistGridContent

/** The All artists page: every artist of the library, in the saved artists sort. */
@Composable
fun AllArtistsView(context: ViewContext) {
    val artists = context.app.library.artists
    val names by artists.artistList.collectAsState()
    ArtistsList(context, names, artists, ::ArtistGridContent)
}
