/*
 * Suspending step that gives a single playlist to the library's playlist store to save.
 */
package Q5

import app.navigation.ViewContext
import app.playlist.Playlist
import kotlinx.coroutines.CoroutineScope

class SavePlaylistCoroutine(private val context: ViewContext, private val playlist: Playlist) {
    suspend fun invokeSuspend(coroutineScope: CoroutineScope) {
        context.app.library.playlistStore.savePlaylist(playlist)
    }
}
