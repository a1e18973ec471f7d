package Q5

import app.ui.components.ArtistsList
import app.ui.components.LoadingOverlay
import app.ui.components.ArtistGridContent
import app.navigation.ViewContext
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

object SuggestedArtistsSection {
    @Composable
    fun Content(context: ViewContext) {
        // The grid stays behind the overlay until the artist suggestion library's first scan is done.
        val ready = context.app.library.groove.isReady.collectAsState()
        val library = context.app.library
        val artists = library.artists.artistList.collectAsState()
        LoadingOverlay(context, !ready.value) {
             ArtistsList(context, artists.value, library.artists, ::ArtistGridContent)
        }
    }
}
