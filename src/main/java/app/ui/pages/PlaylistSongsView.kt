package app.ui.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.ui.components.ColorRole
import app.ui.components.PlaylistMenuButton
import app.ui.components.ItemLabel
import app.ui.components.LazyPlaylistListBuilder
import kotlinx.coroutines.launch

/**
 * A playlist's page (route playlist/{id}): its title and song count with the playlist's menu,
 * over its songs in the playlist's order. The menu of a song of a playlist kept inside the app
 * also removes the song from it. A tap on a row plays the playlist from it; banners follow the
 * first row and every 15th.
 */
@Composable
fun PlaylistSongsView(context: ViewContext, id: String) {
    val store = context.app.library.playlistStore
    val strings = context.app.getTranslation().bundle
    val playlists by store.playlists.collectAsState()
    val playlist = playlists.find { it.id == id } ?: return
    val scope = rememberCoroutineScope()
    val menu = remember { mutableStateOf(false) }
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.safeDrawingPadding()) {
            Row(Modifier.padding(start = 16.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    ProvideTextStyle(MaterialTheme.typography.titleLarge) { ItemLabel(context, playlist) }
                    Text(String.format(strings.getString("XSongs"), playlist.songIds.size.toString()), style = MaterialTheme.typography.bodySmall)
                }
                IconButton(onClick = { menu.value = true }, Modifier.semantics { contentDescription = strings.getString("Options") }) {
                    PlaylistMenuButton(context, playlist, menu)
                }
            }
            // A song the playlist holds twice is listed once (the list's keys are the song ids).
            val ids = rememberUpdatedState(playlist.songIds.distinct())
            LazyColumn(content = LazyPlaylistListBuilder(null, null, ids, context, { _, _ -> }, { _, song, dismiss ->
                if (playlist.local == null) {
                    DropdownMenuItem(text = { Text(strings.getString("RemoveFromPlaylist")) }, onClick = {
                        dismiss()
                        val songIds = playlist.songIds - song.id
                        scope.launch { store.savePlaylist(playlist.copy(songIds = songIds, numberOfTracks = songIds.size)) }
                    })
                }
            }, false, ColorRole.Default))
        }
    }
}
