/*
 * Shows a song's title as text that can be copied with a long press.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.Song

class SongTitleText(
 private val song: Song,
 private val host: ViewContext
) {
 @Composable
 operator fun invoke() {
  LongPressCopyableText(host, song.title)
 }
}
