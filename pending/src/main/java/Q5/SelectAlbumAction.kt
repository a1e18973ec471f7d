package Q5

import app.navigation.FileNames
import app.navigation.ViewContext
import app.playlist.Album

class SelectAlbumAction(private val album: Album, private val container: ViewContext) : () -> Unit {
    override fun invoke() {
        // Passes the nav controller and the file name built from this album's id.
        b2.j_2.i(container.navController, FileNames.album.file(album.id))
    }
}
