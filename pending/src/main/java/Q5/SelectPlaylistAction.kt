package Q5

import app.navigation.FileNames
import app.navigation.ViewContext
import playlist.PlaylistRecord

class SelectPlaylistAction(
    private val playlist: PlaylistRecord,
    private val container: ViewContext
) : () -> Unit {
    override fun invoke() {
        // Passes the nav controller and the file name built from this playlist's id.
        b2.j_2.i(container.navController, FileNames.playlist.file(playlist.id))
    }
}
