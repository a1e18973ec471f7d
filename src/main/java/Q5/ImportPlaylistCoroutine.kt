/*
 * Imports one chosen local playlist. The store parses it, then a successful parse is saved and
 * opened, while a failed one shows a long toast with translated text.
 */
package Q5

import app.navigation.ViewContext
import app.playlist.Playlist
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

class ImportPlaylistCoroutine(
    private val context: ViewContext,
    private val selectedPlaylist: Playlist.LocalExtended
) {
    suspend fun invokeSuspend(coroutineScope: CoroutineScope) {
        val hook = context.app.library
        val local = hook.playlistStore.parseLocal(selectedPlaylist)
        // A null parse result goes to the toast branch and nothing is saved.
        if (local != null) {
            context.app.library.playlistStore.savePlaylist(local)
            // Once imported, the playlist's page opens.
            ImportCompleteAction({}, context, local)()
        } else {
            Toast.makeText(
                context.app.getAppContext(),
                context.app.getTranslation().bundle.getString("InvalidM3UFile"),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
