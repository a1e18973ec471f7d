package app.nowplaying

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.ui.screens.PlaybackState

/**
 * Content of the now playing card: one item built from the header, body and footer lambdas.
 */
internal class NowPlayingCardContent(
    private val container: ViewContext,
    private val playbackItem: PlaybackState,
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
            // Header, body and footer go in the first, fourth and fifth arguments; all other slots
            // stay default.
            ListItem(
                { NowPlayingHeaderContent(container = container)() },
                Modifier,
                null,
                { NowPlayingCardBodyContent(container = container, playbackItem = playbackItem)() },
                { NowPlayingFooterContent(playbackItem = playbackItem)() },
                null,
                ListItemDefaults.colors(),
                0.dp,
                0.dp,
            )
    }
}
