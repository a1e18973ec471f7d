/*
 * Starts playback when invoked by handing the app player's hook the playlist's song ids in their
 * sorted order.
 */
package app.ui.components

import app.navigation.ViewContext
import app.playlist.Playlist

class PlayPlaylistAction(
    private val playlist: Playlist,
    private val context: ViewContext
) : Function0<Unit> {

    override fun invoke() {

        val currentApp = context.app

        currentApp.player.playerHook.play(
            playlist.sortedSongIds(currentApp)
        )
    }
}
