/*
 * Adds the given track ids to a playlist, then reports completion and closes the menu.
 */
package app.ui.components

import app.navigation.ViewContext
import app.playlist.Playlist
import androidx.compose.runtime.MutableState

suspend fun PlaylistDropdownMenuAction(
    state: ViewContext,
    playlist: Playlist,
    trackIds: List<Long>,
    onDone: () -> Unit,
    menuExpanded: MutableState<Boolean>
) {
    state.app.library.playlistStore.addTracks(
        playlistId = playlist.id,
        trackIds = trackIds
    )
    // Reached only after addTracks returns. If it throws, onDone is skipped and the menu stays
    // open.
    onDone()
    menuExpanded.value = false
}
