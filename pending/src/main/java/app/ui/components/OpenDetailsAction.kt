package app.ui.components

import app.navigation.ViewContext
import app.playlist.Playlist
import app.radio.PlayerController

class OpenDetailsAction(
    private val sourceProvider: Playlist,
    private val viewModel: ViewContext
) : Function0<Unit> {

    override fun invoke() {

        // Read once, so the player hook and the song order come from the same app instance.
        val currentApp = viewModel.app

        // Songs play in the order sortedSongIds returns.
        PlayerController.play(
            currentApp.updateHook.playerHook,
            sourceProvider.sortedSongIds(currentApp)
        )
    }
}
