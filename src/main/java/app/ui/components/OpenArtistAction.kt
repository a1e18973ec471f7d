package app.ui.components

import app.navigation.FileNames
import app.navigation.ViewContext

class OpenArtistAction(private val context: ViewContext, private val artistName: String, private val onConfirm: () -> Unit) : () -> Unit {
    override fun invoke() {
        // onConfirm runs before navigating to the artist's screen.
        onConfirm()

        with (context) {
            navController.navigate(FileNames.artist.withParam(artistName))
        }
    }
}
