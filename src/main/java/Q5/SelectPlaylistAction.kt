package Q5

import app.navigation.FileNames
import app.navigation.ViewContext
import app.playlist.Playlist

class SelectPlaylistAction(
    private val playlist: Playlist,
    private val container: ViewContext
) : () -> Unit {
    override fun invoke() {
        // Passes the nav controller and the file name built from this playlist's id.
        container.navController.navigate(FileNames.playlist.withParam(playlist.id))
    }
}
