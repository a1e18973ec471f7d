package app.ui.components

import androidx.compose.runtime.mutableStateOf
import app.navigation.ViewContext
import app.playlist.Playlist

/** Adds the ids to the playlist through PlaylistDropdownMenuAction (no menu to close here), then calls onComplete. */
suspend fun addToPlaylist(viewContext: ViewContext, playlist: Playlist, onComplete: () -> Unit, ids: List<Long>) =
    PlaylistDropdownMenuAction(viewContext, playlist, ids, onComplete, mutableStateOf(false))
