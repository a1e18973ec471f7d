/*
 * Action that opens the playlist route for this playlist, passing its id as the route parameter.
 */
package Q5

import app.navigation.Routes
import app.navigation.ViewContext
import app.playlist.Playlist

class SelectPlaylistAction(
    private val playlist: Playlist,
    private val container: ViewContext
) : () -> Unit {
    override fun invoke() {
        container.navController.navigate(Routes.playlist.withParam(playlist.id))
    }
}
