package app.ui.components

import app.navigation.ViewContext
import app.playlist.Song

/** The control shown on a highlighted song row: pause or resume playback. */
class SongControlsAction(private val song: Song, private val context: ViewContext) : () -> Unit {
    override fun invoke() = context.app.player.playerHook.togglePlayPause()
}
