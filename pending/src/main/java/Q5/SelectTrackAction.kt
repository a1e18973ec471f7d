package Q5

import app.navigation.FileNames
import app.navigation.ViewContext
import app.playlist.ItemRecord

class SelectTrackAction(private val track: ItemRecord, private val container: ViewContext) : () -> Unit {
    override fun invoke() {
        // Passes the nav controller and the file name built from this track's id.
        b2.j_2.i(container.navController, FileNames.track.file(track.id))
    }
}
