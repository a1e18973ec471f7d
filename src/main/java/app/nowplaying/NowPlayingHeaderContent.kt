package app.nowplaying

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/** The now playing card's title: the "NowPlaying" label. */
internal class NowPlayingHeaderContent(private val context: ViewContext) {
    @Composable
    operator fun invoke() {
        Text(context.app.getTranslation().bundle.getString("NowPlaying"))
    }
}
