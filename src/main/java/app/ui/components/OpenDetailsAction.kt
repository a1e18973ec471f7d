package app.ui.components

import app.navigation.ViewContext
import app.playlist.Playlist

class OpenDetailsAction(
    private val sourceProvider: Playlist,
    private val viewModel: ViewContext
) : Function0<Unit> {

    override fun invoke() {

        // Read once, so the player hook and the song order come from the same app instance.
        val currentApp = viewModel.app

        // Songs play in the order sortedSongIds returns.
        currentApp.player.playerHook.play(
            sourceProvider.sortedSongIds(currentApp)
        )
    }
}
