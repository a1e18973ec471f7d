package app.ui.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.playlist.Song
import coil.compose.AsyncImage

/** The mini player's row: cover, title and artists, previous, play/pause and next. */
@Composable
fun NowPlayingBarContent(song: Song, viewContext: ViewContext, isPlaying: Boolean) {
    val player = viewContext.app.updateHook.playerHook
    val strings = viewContext.app.getTranslation().bundle
    Row(Modifier.padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(
            Uri.withAppendedPath(song.uri, "albumart"),
            null,
            Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceVariant),
        )
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(song.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
            Text(song.artists.joinToString(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        }
        IconButton(onClick = { player.skipPrevious() }) { Icon(Icons.Filled.SkipPrevious, strings.getString("Previous")) }
        IconButton(onClick = { player.togglePlayPause() }) {
            Icon(if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, strings.getString(if (isPlaying) "Pause" else "Play"))
        }
        IconButton(onClick = { player.skipNext() }) { Icon(Icons.Filled.SkipNext, strings.getString("Next")) }
    }
}
