package app.ui.components

import app.navigation.ViewContext
import app.playlist.Playlist
import kotlinx.coroutines.CoroutineScope

class SavePlaylistJob(
    private val context: ViewContext,
    private val item: Playlist
) {

    suspend fun CoroutineScope.run() {

        val repository =
            context.app.library.playlistStore

        // Stores the playlist through the settings hook's playlists store.
        repository.savePlaylist(item)
    }
}
