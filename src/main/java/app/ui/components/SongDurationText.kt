/*
 * Formats the song's duration with formatMillis and shows the result as text that can be copied
 * with a long press.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.util.formatMillis
import app.navigation.ViewContext
import app.playlist.Song

@Composable
fun SongDurationText(context: ViewContext, song: Song) {
    val duration = formatMillis(song.duration)
    LongPressCopyableText(context, duration)
}
