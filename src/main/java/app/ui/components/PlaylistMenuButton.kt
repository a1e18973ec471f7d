/*
 * Draws a vertical-dots icon, then the playlist options menu, whose expanded flag is a boolean
 * state owned by the caller.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.navigation.ViewContext
import app.playlist.Playlist
import ui.dialog.ClearFlagAction

@Composable
fun PlaylistMenuButton(context: ViewContext, playlist: Playlist, visibleState: MutableState<Boolean>) {
    Icon(Icons.Filled.MoreVert, contentDescription = null)
    // Reading value here subscribes this composable, so a change to the flag recomposes it and
    // updates the menu's expanded argument.
    val state = visibleState.value
    // Built once and kept across recompositions; a different visibleState passed later does not
    // rebuild it.
    val onDismiss = remember {
        ClearFlagAction(visibleState)
    }
    PlaylistOptionsMenu(context = context, playlist = playlist, expanded = state, onDismiss = onDismiss)
}
