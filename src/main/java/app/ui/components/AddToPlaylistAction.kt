package app.ui.components

import app.navigation.ViewContext
import app.playlist.Playlist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun AddToPlaylistAction(
    ids: List<Long>,
    scope: CoroutineScope,
    viewContext: ViewContext,
    playlist: Playlist,
    onComplete: () -> Unit
) {
    // Returns at once; the adding runs in scope and stops if scope is cancelled.
    scope.launch {
        addToPlaylist(viewContext, playlist, onComplete, ids)
    }
}
