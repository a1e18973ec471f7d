package Q5

import app.navigation.Routes
import app.navigation.ViewContext
import app.playlist.IndexRecord

class SelectArtistAction(private val artist: IndexRecord, private val container: ViewContext) : () -> Unit {
    override fun invoke() {
        // Opens the screen of this artist (a track cache's record), by its name.
        container.navController.navigate(Routes.artist.withParam(artist.name))
    }
}
