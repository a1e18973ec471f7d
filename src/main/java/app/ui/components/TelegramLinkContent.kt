/*
 * Draws a link card using the navigator, the play icon and the join label from
 * PlaylistTileComposables, and a fixed channel address.
 */
package app.ui.components

import app.navigation.ViewContext
import ui.dialog.LinkCard
import androidx.compose.runtime.Composable

class TelegramLinkContent(
    private val navigator: ViewContext
) {

    @Composable
    operator fun invoke() {

        LinkCard(
            navigator,
            PlaylistTileComposables.playIcon,
            PlaylistTileComposables.joinTelegram,
            "https://t.me/example_channel"
        )
    }
}
