/*
 * Shows one song's details, one Text line each, in a dialog closed by the Done button or by
 * dismissing; both call onDismissRequest.
 */
package app.nowplaying

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.Song
import app.ui.components.DoneButtonContent
import app.util.formatMillis

/** The playing song's title, artists, album, length and file. */
@Composable
fun TrackInfoDialog(context: ViewContext, song: Song, onDismissRequest: () -> Unit) {
    val strings = context.app.getTranslation().bundle
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(strings.getString("TrackInfo")) },
        text = {
            Column {
                Text(song.title)
                // joinToString uses ", " by default, so ["A", "B"] shows as "A, B".
                Text(song.artists.joinToString())
                // A song with no album gets no line at all, not an empty one.
                song.album?.let { Text(it) }
                // duration is in milliseconds and is passed straight to formatMillis.
                Text(formatMillis(song.duration))
                Text(song.path)
            }
        },
        confirmButton = { TextButton(onClick = onDismissRequest) { DoneButtonContent(context) } },
    )
}
