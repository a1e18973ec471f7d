/*
 * Shows the title of the player's current song, or empty text when currentSong returns null.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

class NowPlayingText(private val viewContext: ViewContext) {
    @Composable
    fun Content() = Text(text = viewContext.app.player.playerHook.currentSong()?.title.orEmpty())
}
