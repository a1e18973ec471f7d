package app.ui.components

import app.navigation.ViewContext
import app.playlist.Song
import androidx.compose.runtime.Composer

class RecomposeContent(private val context: ViewContext, private val state: Song, private val changedFlags: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the incoming changed argument. It always passes changedFlags with bit 0 set,
        // through V4.b_2.v.
        NowPlayingScreen.NowPlayingBackground(context, state, composer, V4.b_2.v(changedFlags or 1))
    }
}
