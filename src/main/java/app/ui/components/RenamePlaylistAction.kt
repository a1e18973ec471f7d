/*
 * Click handler for renaming a playlist. It runs callback and then nextCallback synchronously, and
 * only after both does it launch a RenamePlaylistCoroutine in the given scope.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import app.navigation.ViewContext
import app.playlist.Playlist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RenamePlaylistAction(
    private val input: MutableState<String>,
    private val playlist: Playlist,
    private val context: ViewContext,
    private val callback: () -> Unit,
    private val nextCallback: () -> Unit,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        callback()
        nextCallback()
        // The coroutine receives the MutableState itself, not its current string.
        coroutineScope.launch(block = RenamePlaylistCoroutine(context, playlist, input))
    }
}
