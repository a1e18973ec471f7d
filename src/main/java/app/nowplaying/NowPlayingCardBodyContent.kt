package app.nowplaying

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.ui.screens.PlaybackState

/** The now playing card's line under the title: the song's place in the queue, one-based ("1 of 5"). */
internal class NowPlayingCardBodyContent(private val context: ViewContext, private val data: PlaybackState) {
    @Composable
    operator fun invoke() {
        Text(
            String.format(
                context.app.getTranslation().bundle.getString("PlayingXofY"),
                (data.index + 1).toString(),
                data.total.toString(),
            )
        )
    }
}
