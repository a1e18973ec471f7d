/*
 * Action that navigates to the album route, passing this album's id as its parameter.
 */
package Q5

import app.navigation.Routes
import app.navigation.ViewContext
import app.playlist.Album

class SelectAlbumAction(private val album: Album, private val container: ViewContext) : () -> Unit {
    override fun invoke() {
        container.navController.navigate(Routes.album.withParam(album.id))
    }
}
