package app.ui.components

import app.navigation.FileNames
import app.navigation.ViewContext

class OpenArtistAction(private val viewModel: ViewContext, private val playlistName: String, private val onConfirm: () -> Unit) : () -> Unit {
    override fun invoke() {
        // onConfirm runs before navigating to the artist's screen.
        onConfirm()

        with (viewModel) {
            navController.navigate(FileNames.artist.withParam(playlistName))
        }
    }
}
