/*
 * Shows a playlist's dropdown and, outside it, a rename sheet and a details dialog, each shown by
 * its own local flag. The caller owns whether the dropdown is open through expanded and onDismiss.
 * Rename's Save passes the edited title to RenamePlaylistAction, which closes the sheet and calls
 * onDismiss before it launches the rename.
 */
package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.playlist.Playlist
import ui.dialog.DismissButtonContent

/**
 * A playlist's menu: Play plays it in its order (DismissAndPlayPlaylistAction), Rename opens a title field whose
 * Save runs RenamePlaylistAction, Details opens PlaylistInfoDialog. Each entry closes the menu first.
 */
@Composable
fun PlaylistOptionsMenu(context: ViewContext, playlist: Playlist, expanded: Boolean, onDismiss: () -> Unit) {
    val strings = context.app.getTranslation().bundle
    // These flags belong to this composable, not to the dropdown, so they keep their value after
    // onDismiss collapses the menu.
    val renaming = remember { mutableStateOf(false) }
    val details = remember { mutableStateOf(false) }
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        DropdownMenuItem(text = { Text(strings.getString("Play")) }, onClick = DismissAndPlayPlaylistAction(onDismiss, context, playlist))
        DropdownMenuItem(text = { Text(strings.getString("Rename")) }, onClick = { onDismiss(); renaming.value = true })
        DropdownMenuItem(text = { DetailsLabel(context)() }, onClick = { onDismiss(); details.value = true })
    }
    if (renaming.value) {
        // This is remembered inside the if block, so it is forgotten when the sheet closes. Each
        // reopening starts from the current playlist.title.
        val input = remember { mutableStateOf(playlist.title) }
        // The rename coroutine is launched in this scope, which belongs to the rename block.
        val scope = rememberCoroutineScope()
        // The sheet's dismiss request and its dismiss button only clear the flag, so the title is
        // not saved.
        showTitledSheet(
            title = { Text(strings.getString("Rename")) },
            content = {
                OutlinedTextField(
                    input.value, { input.value = it }, Modifier.fillMaxWidth().padding(20.dp),
                    label = { TitleText(context)() }, singleLine = true
                )
            },
            actions = {
                TextButton(onClick = { renaming.value = false }) { DismissButtonContent(context)(this) }
                TextButton(onClick = RenamePlaylistAction(input, playlist, context, { renaming.value = false }, onDismiss, scope)) { ui.dialog.SaveLabel(context)() }
            },
            onDismissRequest = { renaming.value = false }
        )
    }
    // The dialog's dismiss clears this flag, so the dialog stays until then even though the menu
    // is already closed.
    if (details.value) {
        PlaylistInfoDialog(context, playlist) { details.value = false }
    }
}
