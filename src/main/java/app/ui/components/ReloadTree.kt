package app.ui.components

import app.navigation.ViewContext
import app.playlist.Playlist
import kotlinx.coroutines.coroutineScope

/** Adds to the end of the playlist the ids it does not hold yet, stores it, then calls onComplete. */
suspend fun reloadTree(viewContext: ViewContext, playlist: Playlist, onComplete: () -> Unit, ids: List<Long>) {
    val songIds = (playlist.songIds + ids).distinct()
    coroutineScope {
        with(AddToPlaylistJob(viewContext, playlist.copy(songIds = songIds, numberOfTracks = songIds.size))) { run() }
    }
    onComplete()
}
