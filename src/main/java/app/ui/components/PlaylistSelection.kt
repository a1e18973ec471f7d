/*
 * Shows the given playlists in a responsive grid under a sort bar, ordered by the sort setting and
 * the reverse flag read from the app settings. The ordered list is derived, and it is rebuilt when
 * the id list, the order or the reverse flag changes. The sort bar puts the caller's content above
 * a sort menu. That menu writes the reverse flag back to the settings and stores the chosen order
 * through a saver. With no ids, an icon and a translated message are shown in place of the grid.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QueueMusic
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import app.navigation.ViewContext
import app.playlist.PlaylistSortOrder
import app.playlist.RankComparator
import app.playlist.TitleComparator
import app.playlist.decodeIdList

@Composable
fun showPlaylistSelection(
    context: ViewContext,
    playlistIds: List<String>,
    limit: Int? = null,
    content: @Composable () -> Unit = {}
) {
    val sortOrder = context.app.settings.playlistsSortBy.collectAsState()
    val isReversed = context.app.settings.playlistsSortReverse.collectAsState()

    val sortedPlaylistIds = remember(playlistIds, sortOrder.value, isReversed.value) {
        derivedStateOf {
            val playlists = context.app.library.playlistStore
            val sorted = when (sortOrder.value) {
                PlaylistSortOrder.CUSTOM -> {
                    // Ids of the saved order are taken out and appended after the rest; saved ids
                    // not given are left out.
                    val customIds = playlists.customOrder?.let { decodeIdList(it) } ?: emptyList()
                    val remaining = playlistIds.toMutableList()
                    for (id in customIds) {
                        remaining.remove(id)
                    }
                    // With ids [a, b, c] and saved order [c, x, a], remaining becomes [b] and the
                    // result is [b, c, a].
                    remaining + customIds.filter { it in playlistIds }
                }
                PlaylistSortOrder.TITLE -> {
                    playlistIds.sortedWith(
                        TitleComparator(playlists)
                    )
                }
                PlaylistSortOrder.RANK -> {
                    playlistIds.sortedWith(
                        RankComparator(playlists)
                    )
                }
            }
            // Reversal is applied after every order, the custom one included.
            if (isReversed.value) sorted.reversed() else sorted
        }
    }

    MediaSortBarScaffold(
        {
            Column {
                content()
                SortMenu(
                    context,
                    isReversed.value,
                    { context.app.settings.playlistsSortReverse.value = it },
                    sortOrder.value,
                    PlaylistSortOrder.entries.associateWith { SortTitleResolver(it) },
                    SortPreferenceSaver(context),
                    { PlaylistCountTitle(context, limit, playlistIds)() }
                )
            }
        }
    ) {
        if (playlistIds.isEmpty()) {
            IconTextBody(
                icon = { Icon(Icons.Filled.QueueMusic, null) },
                content = { Text(context.app.getTranslation().bundle.getString("NoPlaylistsFound")) }
            )
        } else {
            // The grid receives the derived state itself, so it follows a re-sort without the list
            // being passed again.
            ResponsiveGrid(PlaylistGridContent(sortedPlaylistIds, context))
        }
    }
}
