package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.Song

class SongTitleText(
 private val song: Song,
 private val host: ViewContext
) : @Composable () -> Unit {
 @Composable
 override fun invoke() {
  // Uses the same label composable as the date text, so both render alike.
  SongTitleLabel(host, song.title)
 }
}
