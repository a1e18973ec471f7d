package app.ui.components

import app.navigation.ViewContext
import app.playlist.Song
import androidx.compose.runtime.Composable

class NowPlayingBackgroundSlot(private val context: ViewContext, private val song: Song, private val changedFlags: Int) {
    @Composable
    operator fun invoke() {
        // Composes the background again for the same context and song.
        NowPlayingBackground(context, song)
    }
}
