package Q5

import app.ui.components.AlbumsGrid
import app.ui.components.LoadingOverlay
import app.navigation.ViewContext
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

object SuggestedAlbumsSection {
    @Composable
    fun Content(context: ViewContext) {
        // The grid stays behind the overlay until the album suggestion library's first scan is done.
        val ready = context.app.library.groove.isReady.collectAsState()
        val library = context.app.library
        val albums = library.albums.ids.collectAsState()
        LoadingOverlay(context, !ready.value) {
             AlbumsGrid(context, albums.value)
        }
    }
}
