package Q5

import M5.AlbumsGrid
import M5.LoadingOverlay
import N5.ViewContext
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

object SuggestedAlbumsSection {
    @Composable
    fun Content(context: ViewContext) {
        // The grid stays behind the overlay until the album suggestion scanner reports ready.
        val ready = context.app.library.albumSuggestions.repository.scanner.status.isReady.collectAsState()
        val library = context.app.library
        val albums = library.albumSuggestions.items.collectAsState()
        // Index is collected beside the items so both feed the grid.
        val index = library.albumSuggestions.index.collectAsState()
        LoadingOverlay(context, ready = ready.value) {
             AlbumsGrid(context, albums.value, index.value)
        }
    }
}
