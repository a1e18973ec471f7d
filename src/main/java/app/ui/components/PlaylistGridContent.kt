package app.ui.components

import Q5.SelectPlaylistAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext

/** The playlists page's grid: a card a playlist, with its title and song count, that opens it. */
fun PlaylistGridContent(ids: State<List<String>>, context: ViewContext): LazyGridScope.(GridColumnInfo) -> Unit = {
    items(ids.value, key = { it }) { id ->
        val playlists by context.app.settingsHook.playlistStore.playlists.collectAsState()
        val playlist = playlists.find { it.id == id } ?: return@items
        Card(onClick = SelectPlaylistAction(playlist, context), modifier = Modifier.padding(8.dp)) {
            Column(Modifier.padding(16.dp)) {
                Icon(Icons.AutoMirrored.Filled.QueueMusic, null, Modifier.size(32.dp))
                Text(playlist.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(
                    String.format(context.app.getTranslation().bundle.getString("XSongs"), playlist.songIds.size.toString()),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
