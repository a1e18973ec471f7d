/*
 * Renders the now-playing container, passing on only the view context it is given.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.Song

@Composable
fun AnimatedSongContent(context: ViewContext, song: Song) {
    NowPlayingContainer(context)
}
