/*
 * Returns a grid-content builder that emits one keyed card per playlist id, finding each id in the
 * playlist store's current list. The cover is built from the playlist's song ids, and the options
 * slot draws a menu icon next to PlaylistOptionsMenu. The play button is given an empty dismiss
 * callback, and a tap selects the playlist.
 */
package app.ui.components

import Q5.SelectPlaylistAction
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.style.TextOverflow
import app.navigation.ViewContext
import app.playlist.coverOf

/**
 * The playlists page's grid: a card a playlist (NowPlayingCard) with its first song's art, its
 * menu, a play button that plays it, and its title and song count; a tap opens it.
 */
fun PlaylistGridContent(ids: State<List<String>>, context: ViewContext): LazyGridScope.(GridColumnInfo) -> Unit = {
    items(ids.value, key = { it }) { id ->
        val playlists by context.app.library.playlistStore.playlists.collectAsState()
        // An id that has no matching playlist, for example after the store drops it, draws nothing
        // for that item instead of failing.
        val playlist = playlists.find { it.id == id } ?: return@items
        // The song count is passed to String.format as a String, so the XSongs placeholder is
        // filled as text.
        NowPlayingCard(
            image = context.app.coverOf(playlist.songIds).request(),
            options = { open, dismiss ->
                Icon(Icons.Default.MoreVert, context.app.getTranslation().bundle.getString("Options"))
                PlaylistOptionsMenu(context, playlist, open, dismiss)
            },
            content = {
                Text(playlist.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(
                    String.format(context.app.getTranslation().bundle.getString("XSongs"), playlist.songIds.size.toString()),
                    style = MaterialTheme.typography.labelSmall
                )
            },
            onPlay = DismissAndPlayPlaylistAction({}, context, playlist),
            onClick = SelectPlaylistAction(playlist, context),
        )
    }
}
