/*
 * Builds the playlists screen. The store's loading, playlist and pending-count flows feed a
 * loading overlay around the playlist selection, whose action row sets one of two remembered
 * flags. A true import flag shows a sheet of local playlists, and a true new-playlist flag shows
 * the editor dialog. Each choice clears its flag first and then launches the import or save on
 * this composition's coroutine scope.
 */
package Q5

import app.navigation.ViewContext
import app.playlist.Playlist
import app.ui.components.LoadingOverlay
import app.ui.components.PlaylistEditorDialog
import app.ui.components.showPlaylistSelection
import app.ui.components.showTitledSheet
import ui.dialog.TextLabel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun PlaylistsView(context: ViewContext) {
    // The scope belongs to this composable, so its launched imports and saves are cancelled when
    // it leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    val hook = context.app.library

    // collectAsState makes this view recompose whenever any of these three store flows emits.
    val loadingState = hook.playlistStore.isLoading.collectAsState()
    val itemsState = hook.playlistStore.playlists.collectAsState()
    val pendingState = hook.playlistStore.pendingCount.collectAsState()

    val newPlaylistState = remember { mutableStateOf(false) }
    val importState = remember { mutableStateOf(false) }

    LoadingOverlay(context, loadingState.value) {
        // Only the playlist ids reach the selection, and the current pending count is passed
        // alongside them.
        showPlaylistSelection(context, itemsState.value.map { it.id }, pendingState.value) {
            PlaylistActions(context, { newPlaylistState.value = true }, { importState.value = true })
        }
    }

    if (importState.value) {
        // The local list is read once per opening, because leaving the if block discards the
        // remembered value and the next opening reads the store again.
        val items = remember { hook.playlistStore.localPlaylists().values.toList() }
        PlaylistsList(context, items, { local ->
            importState.value = false
            // The flag is cleared before launching, so the sheet closes while the import is still
            // running.
            coroutineScope.launch {
                ImportPlaylistCoroutine(context, local).invokeSuspend(this)
            }
        }, {
            importState.value = false
        })
    }

    if (newPlaylistState.value) {
        PlaylistEditorDialog(context, null, { playlist ->
            newPlaylistState.value = false
            // This follows the same order as the import path: the dialog closes first, then the
            // save runs off the composition.
            coroutineScope.launch {
                SavePlaylistCoroutine(context, playlist).invokeSuspend(this)
            }
        }, {
            newPlaylistState.value = false
        })
    }
}

@Composable
fun PlaylistsList(
    context: ViewContext,
    items: List<Playlist.LocalExtended>,
    onSelect: (Playlist.LocalExtended) -> Unit,
    dismiss: () -> Unit
) {
    showTitledSheet(
        title = {
            Text(context.app.getTranslation().bundle.getString("ImportPlaylist"))
        },
        content = {
            if (items.isEmpty()) {
                Box(modifier = Modifier.padding(vertical = 12.dp)) {
                    // TextLabel(...) returns something callable, and the trailing () invokes it
                    // immediately to render the label.
                    TextLabel(context.app.getTranslation().bundle.getString("NoLocalPlaylistsFound"))()
                }
            } else {
                LazyColumn(
                    modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 4.dp)
                ) {
                    // Each row shows item.toString(), and clicking the row passes that item to
                    // onSelect.
                    items(items) { item ->
                        Text(item.toString(), Modifier.clickable { onSelect(item) })
                    }
                }
            }
        },
        onDismissRequest = dismiss
    )
}

@Composable
fun PlaylistActions(
    context: ViewContext,
    onNewPlaylist: () -> Unit,
    onImport: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Both buttons use weight 1f, so they split the row width equally after the 8dp gap.
        TextButton(onClick = onNewPlaylist, modifier = Modifier.weight(1f)) {
            Text(context.app.getTranslation().bundle.getString("NewPlaylist"))
        }
        TextButton(onClick = onImport, modifier = Modifier.weight(1f)) {
            Text(context.app.getTranslation().bundle.getString("ImportPlaylist"))
        }
    }
}
