/*
 * Shows a titled sheet that lists the in-app playlists so songs can be added to one, with a button
 * that opens an editor to create a new playlist. Playlist ids are collected from the store's flow
 * and resolved through the store. Ids the store cannot resolve are dropped, as are playlists whose
 * local value is set. The picker items receive the song ids, the coroutine scope and the dismiss
 * callback. Whether the editor is shown is held in local state, and a finished playlist is saved
 * from a coroutine.
 */
package app.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import ui.dialog.TextLabel
import kotlinx.coroutines.launch

@Composable
fun showAddToPlaylistDialog(
    context: ViewContext,
    songIds: List<Long>,
    onDismissRequest: () -> Unit
) {
    val scope = rememberCoroutineScope()
    val showDialog = remember { mutableStateOf(false) }
    val playlistIds = context.app.library.playlistStore.ids.collectAsState()

    // Keyed on the collected id list, so the playlists are looked up again from the store whenever
    // the ids change.
    val playlists = remember(playlistIds.value) {
        derivedStateOf {
            playlistIds.value
                .mapNotNull { id -> context.app.library.playlistStore.getPlaylist(id) }
                // Only playlists kept inside the app have no uri
                .filter { it.local == null }
                .toMutableStateList()
        }
    }

    showTitledSheet(
        title = {
            Text(context.app.getTranslation().bundle.getString("AddToPlaylist"))
        },
        content = {
            if (playlists.value.isEmpty()) {
                // An empty message replaces the list when no playlist passes the filter, including
                // when the store holds none.
                TextLabel(text = context.app.getTranslation().bundle.getString("NoInAppPlaylistsFound"))()
            } else {
                LazyColumn(
                    modifier = Modifier.padding(bottom = 4.dp),
                    content = { PlaylistPickerItems(playlists, context, songIds, scope, onDismissRequest) }
                )
            }
        },
        actions = {
            TextButton(
                onClick = { showDialog.value = true },
                modifier = Modifier.offset(y = (-8).dp)
            ) {
                Text(context.app.getTranslation().bundle.getString("NewPlaylist"))
            }
            Spacer(Modifier.weight(1f))
        },
        onDismissRequest = onDismissRequest
    )

    // The editor is given no playlist, so it starts blank, and the flag is cleared before saving
    // so the dialog closes at once.
    if (showDialog.value) {
        PlaylistEditorDialog(
            context = context,
            playlist = null,
            onDone = { playlist ->
                showDialog.value = false
                scope.launch {
                    // Runs on the remembered scope instead of inside the onDone callback itself.
                    context.app.library.playlistStore.savePlaylist(playlist)
                }
            },
            onDismissRequest = { showDialog.value = false }
        )
    }
}
