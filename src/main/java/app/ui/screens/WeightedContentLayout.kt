package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.nowplaying.ContentPadding
import app.nowplaying.NowPlayingBodyContent
import app.nowplaying.NowPlayingContent
import app.nowplaying.PlayerOptionsRow
import app.ui.components.ContentCard
import app.ui.components.NowPlayingBackgroundSlot
import app.ui.components.TextStyles

/**
 * Screen body: with state present it shows a card, NowPlayingContent (title, controls, progress
 * bar) and the option row over the blurred backdrop, otherwise NowPlayingBodyContent.
 */
internal class WeightedContentLayout(
    private val host: ViewContext,
    private val state: PlaybackState?,
) {

    @Composable
    operator fun invoke(contentPadding: PaddingValues) {

        // The backdrop fills the whole screen, under the transparent top bar, while its setting is on.
        if (state != null && host.app.settings.blurredBackground.collectAsState().value) {
            NowPlayingBackgroundSlot(host, state.song, 0)()
        }
        // The scaffold padding comes before fillMaxSize, so the box fills only the area inside
        // that padding.
        Box(
            modifier = Modifier.padding(contentPadding).fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {

            if (state != null) {
                // The lyrics toggle of the option row and the card that shows the lyrics.
                val states = remember { PlayerStates() }

                Column {

                    // weight(1f) gives the card all height left over after the spacers, progress
                    // bar and controls.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart,
                    ) {

                        ContentCard(
                            host,
                            innerPadding = PaddingValues(horizontal = ContentPadding, vertical = 12.dp),
                            styles = TextStyles(
                                title = MaterialTheme.typography.titleMedium.copy(color = LocalContentColor.current),
                                subtitle = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold),
                                meta = MaterialTheme.typography.titleMedium.copy(color = LocalContentColor.current.copy(alpha = 0.5f)),
                                artworkSize = 8.dp,
                            ),
                            states = states,
                        )
                    }

                    // The same gap as NowPlayingContent's, ContentPadding plus 8.dp.
                    Spacer(modifier = Modifier.height(ContentPadding + 8.dp))
                    // state is a private val, so the null check above smart-casts it to
                    // non-null here.
                    NowPlayingContent(host, state)

                    PlayerOptionsRow(host, state, states)
                }

            } else {

                NowPlayingBodyContent(host)
            }
        }
    }
}
