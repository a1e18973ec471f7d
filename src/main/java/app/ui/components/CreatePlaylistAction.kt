package app.ui.components

import app.navigation.FileNames
import app.navigation.ViewContext

class CreatePlaylistAction(private val viewModel: ViewContext, private val playlistName: String, private val onConfirm: () -> Unit) : () -> Unit {
    override fun invoke() {
        // onConfirm runs before navigating to the new playlist's destination.
        onConfirm()

        with (viewModel) {
            navController.navigate(FileNames.artist.withParam(playlistName))
        }
    }
}
