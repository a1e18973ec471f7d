package app.ui.components

import app.navigation.ViewContext
import app.playlist.Song
import app.radio.QueueStart.BiasedIndex

internal class ScrollToSelected(
    private val context: ViewContext,
    private val ids: List<Long>,
    private val song: Song
) : () -> Unit {
    override fun invoke() {
        // If `song.id` is not in `ids`, `indexOf` gives -1 and that value is passed on.
        context.app.player.controller.select(
            ids,
            BiasedIndex(ids.indexOf(song.id))
        )
    }
}
