/*
 * Shows one titled sheet for the name and, while picking is true, a second sheet that lists the
 * library's songs sorted by title. Both sheets share the same selection list, so picks made in the
 * second sheet remain after it closes. Done builds the playlist from the title and selection as
 * they are when it is tapped.
 */
package app.ui.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.playlist.SongSortOrder
import app.playlist.Playlist
import ui.dialog.CancelEditButtonContent

/**
 * The new-playlist form: a title, and the songs picked in the "Manage songs" list that its
 * "Add songs" button opens. As in the app's input dialogs, Done stays off while the title is
 * blank; it hands the new playlist (NewPlaylistAction) to onDone. A given playlist fills the
 * form first.
 */
@Composable
fun PlaylistEditorDialog(context: ViewContext, playlist: Playlist?, onDone: (Playlist) -> Unit, onDismissRequest: () -> Unit) {
    // Remembered without a key, so a different playlist passed on a later recomposition does not
    // refill the form.
    val titleState = remember { mutableStateOf(playlist?.title ?: "") }
    // A snapshot list, so changes made by the picker recompose the Add songs label.
    val selection = remember { (playlist?.songIds ?: emptyList()).toMutableStateList() }
    val picking = remember { mutableStateOf(false) }
    showTitledSheet(
        title = { Text(context.app.getTranslation().bundle.getString("NewPlaylist")) },
        content = {
            Column(Modifier.padding(horizontal = 20.dp, vertical = 12.dp)) {
                OutlinedTextField(
                    titleState.value, { titleState.value = it }, Modifier.fillMaxWidth(),
                    label = { TitleText(context)() }, singleLine = true
                )
                TextButton(onClick = { picking.value = true }) { AddSongsButtonLabel(context, selection)(this) }
            }
        },
        actions = {
            TextButton(onClick = onDismissRequest) { with(CancelEditButtonContent(context)) { invoke() } }
            TextButton(
                onClick = NewPlaylistAction(context, selection, onDone, titleState),
                enabled = titleState.value.isNotBlank()
            ) { DoneButtonContent(context) }
        },
        onDismissRequest = onDismissRequest
    )
    // The picker sheet's Done and dismiss both only reset picking and leave selection as it is.
    if (picking.value) {
        val library = context.app.library
        // derivedStateOf sorts again by title whenever the library's id list changes, and not on
        // every recomposition.
        val songIds = remember { derivedStateOf { library.sorter.sort(library.songs.ids.value, SongSortOrder.TITLE, false) } }
        showTitledSheet(
            title = { ShowManageSongsTitle(context)() },
            content = { BoxWithConstraints { SongPickerList(songIds, context, selection)(this) } },
            actions = { TextButton(onClick = { picking.value = false }) { DoneButtonContent(context) } },
            onDismissRequest = { picking.value = false }
        )
    }
}
