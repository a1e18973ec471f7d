package app.ui.components

import app.navigation.Routes
import app.navigation.ViewContext

class CreatePlaylistAction(private val viewModel: ViewContext, private val playlistName: String, private val onConfirm: () -> Unit) : () -> Unit {
    override fun invoke() {
        // onConfirm runs before navigating to the artist's screen.
        onConfirm()

        with (viewModel) {
            navController.navigate(Routes.artist.withParam(playlistName))
        }
    }
}
