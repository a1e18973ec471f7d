package Q5

import M5.ArtistsGrid
import M5.LoadingOverlay
import N5.ViewContext
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

object SuggestedArtistsSection {
    @Composable
    fun Content(context: ViewContext) {
        // The grid stays behind the overlay until the artist suggestion scanner reports ready.
        val ready = context.app.library.artistSuggestions.repository.scanner.status.isReady.collectAsState()
        val library = context.app.library
        val artists = library.artistSuggestions.items.collectAsState()
        // Index is collected beside the items so both feed the grid.
        val index = library.artistSuggestions.index.collectAsState()
        LoadingOverlay(context, ready = ready.value) {
             ArtistsGrid(context, artists.value, index.value)
        }
    }
}
