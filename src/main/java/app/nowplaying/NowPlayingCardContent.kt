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
 * Content of the now playing card: one item built from the header, body and leading lambdas.
 */
internal class NowPlayingCardContent(
    private val context: ViewContext,
    private val data: PlaybackState,
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
            // Header, body and leading go in the first, fourth and fifth arguments; all other slots
            // stay default.
            ListItem(
                { NowPlayingHeaderContent(context = context)() },
                Modifier,
                null,
                { NowPlayingCardBodyContent(context = context, data = data)() },
                { NowPlayingLeadingContent(data = data)() },
                null,
                ListItemDefaults.colors(),
                0.dp,
                0.dp,
            )
    }
}
