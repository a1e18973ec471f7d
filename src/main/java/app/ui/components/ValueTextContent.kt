/*
 * Shows the playlist's track count as text that can be copied with a long press.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.Playlist

class ValueTextContent(
    private val item : Playlist,
    private val context: ViewContext
) {
    @Composable
    operator fun invoke() {
        val text = item.numberOfTracks.toString()
        LongPressCopyableText(context, text)
    }
}
