package app.ui.components

import app.navigation.ViewContext
import app.playlist.Playlist
import kotlinx.coroutines.CoroutineScope

class AddToPlaylistJob(
    private val context: ViewContext,
    private val item: Playlist
) {

    suspend fun CoroutineScope.run() {

        val repository =
            context.app.settingsHook.defaults

        // Stores the playlist through the settings hook's defaults repository.
        repository.save(item)
    }
}
