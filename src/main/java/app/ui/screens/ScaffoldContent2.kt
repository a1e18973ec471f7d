package app.ui.screens

import androidx.compose.runtime.Composable
import app.nowplaying.NowPlayingTopBar
import app.navigation.ViewContext

/**
 * The now-playing screen's top app bar (title and close); callbacks may be null.
 */
internal class ScaffoldContent2(
    private val host: ViewContext,
    private val callbacks: PlaybackState?,
) {

    @Composable
    operator fun invoke() {

        // With nothing playing, NowPlayingBodyContent brings its own bar.
        if (callbacks != null) NowPlayingTopBar(host)
    }
}
