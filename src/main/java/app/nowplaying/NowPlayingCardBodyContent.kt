package app.nowplaying

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.ui.screens.PlaybackState

/** The now playing card's line under the title: the song's place in the queue, one-based ("1 of 5"). */
internal class NowPlayingCardBodyContent(private val container: ViewContext, private val playbackItem: PlaybackState) {
    @Composable
    operator fun invoke() {
        Text(
            String.format(
                container.app.getTranslation().bundle.getString("PlayingXofY"),
                (playbackItem.index + 1).toString(),
                playbackItem.total.toString(),
            )
        )
    }
}
