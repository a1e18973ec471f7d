/*
 * Renames a playlist inside a coroutine: stores a copy titled with the current text state under
 * the playlist's id, then calls refresh and then persist.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import app.navigation.ViewContext
import app.playlist.Playlist
import kotlinx.coroutines.CoroutineScope

internal class RenamePlaylistCoroutine(
    private val screenState: ViewContext,
    private val playlist: Playlist,
    private val titleState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val settingsHook = screenState.app.library
        val triad = settingsHook.playlistStore
        // The value is read when the coroutine runs, not when it is constructed, so the latest
        // edit is saved.
        val newTitle = titleState.value
        val updated = playlist.copy(title = newTitle)
        triad.playlistsById[playlist.id] = updated
        triad.refresh()
        triad.persist()
    }
}
