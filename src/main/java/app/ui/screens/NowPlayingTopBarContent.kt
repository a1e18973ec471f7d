package app.ui.screens

import androidx.compose.runtime.Composable
import app.nowplaying.NowPlayingTopBar
import app.navigation.ViewContext

/**
 * The now-playing screen's top app bar (title and close); state may be null.
 */
internal class NowPlayingTopBarContent(
    private val host: ViewContext,
    private val state: PlaybackState?,
) {

    @Composable
    operator fun invoke() {

        // With nothing playing, NowPlayingBodyContent brings its own bar.
        if (state != null) NowPlayingTopBar(host)
    }
}
