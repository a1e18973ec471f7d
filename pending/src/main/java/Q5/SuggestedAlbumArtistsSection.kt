package Q5

import M5.AlbumArtistsGrid
import M5.LoadingOverlay
import N5.ViewContext
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

object SuggestedAlbumArtistsSection {
    @Composable
    fun Content(context: ViewContext) {
        // The grid stays behind the overlay until the album artist suggestion scanner reports
        // ready.
        val ready = context.app.library.albumArtistSuggestions.repository.scanner.status.isReady.collectAsState()
        val library = context.app.library
        val artists = library.albumArtistSuggestions.items.collectAsState()
        // Index is collected beside the items so both feed the grid.
        val index = library.albumArtistSuggestions.index.collectAsState()
        LoadingOverlay(context, ready = ready.value) {
             AlbumArtistsGrid(context, artists.value, index.value)
        }
    }
}
