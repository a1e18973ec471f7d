/*
 * Callable that asks the player hook to play an id list, starting at the given song's position.
 */
package app.ui.components

import app.navigation.ViewContext
import app.playlist.Song

internal class PlayFromSongAction(
    private val context: ViewContext,
    private val ids: List<Long>,
    private val song: Song
) : () -> Unit {
    override fun invoke() {
        // If the song's id is not in the list, indexOf gives -1 and that value is passed
        // unchanged.
        context.app.player.playerHook.play(
            ids,
            ids.indexOf(song.id)
        )
    }
}
