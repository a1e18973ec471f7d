/*
 * Shows the album-artist list inside a loading overlay. Both the readiness flag and the artist
 * list are collected as Compose state, so the section recomposes when either changes. The overlay
 * stays active while ready is false.
 */
package Q5

import app.ui.components.ArtistsList
import app.ui.components.LoadingOverlay
import app.ui.components.AlbumArtistGridContent
import app.navigation.ViewContext
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

object SuggestedAlbumArtistsSection {
    @Composable
    fun Content(context: ViewContext) {
        // The grid stays behind the overlay until the library's first scan is done.
        val ready = context.app.library.groove.isReady.collectAsState()
        val library = context.app.library
        val artists = library.albumArtists.artistList.collectAsState()
        LoadingOverlay(context, !ready.value) {
             ArtistsList(context, artists.value, library.albumArtists, ::AlbumArtistGridContent)
        }
    }
}
