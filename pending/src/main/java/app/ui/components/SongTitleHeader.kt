package app.ui.components

import androidx.compose.runtime.Composable
import app.formatting.formatDuration
import app.navigation.ViewContext
import app.playlist.Song

@Composable
fun SongTitleHeader(context: ViewContext, song: Song) {
    // Only the formatted duration is shown here, as copyable text.
    val duration = song.duration.formatDuration()
    LongPressCopyableText(context, duration)
}
