/*
 * Shows when a song was added as formatted text that can be copied with a long press.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.Song

class DateAddedText(
 private val song: Song,
 private val host: ViewContext
) {
 @Composable
 operator fun invoke() {
  // dateAdded is taken as seconds and multiplied by 1000 into the milliseconds Date expects, so
  // 1500 becomes 1500000; DateFormat.getInstance formats it in the default locale.
  LongPressCopyableText(host, java.text.DateFormat.getInstance().format(java.util.Date(song.dateAdded * 1000)))
 }
}
