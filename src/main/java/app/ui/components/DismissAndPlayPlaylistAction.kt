package app.ui.components

import app.navigation.ViewContext
import app.playlist.Playlist

/** Runs the callback, then starts playback of the playlist's songs */
internal class DismissAndPlayPlaylistAction(
    private val onAction: () -> Unit,
    private val state: ViewContext,
    private val playlist: Playlist
) : () -> Unit {
    override fun invoke() {
        // The callback runs before playback starts; if it throws, playback never starts.
        onAction()
        val app = state.app
        app.player.playerHook.play(
            playlist.sortedSongIds(app)
        )
    }
}
