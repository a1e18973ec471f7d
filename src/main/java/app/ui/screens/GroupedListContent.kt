/*
 * Builds a collapsible list of songs grouped by folder. Each group adds a header row from
 * FolderItemContent, and it adds the group's song rows only while expandedState marks that folder
 * as expanded.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.navigation.ViewContext
import app.playlist.Song

class GroupedListContent(
    private val context: ViewContext,
    private val groupedSongs: Map<String, List<Song>>,
    private val expandedState: SnapshotStateMap<String, Boolean>,
) {
    fun build(lazyColumn: LazyListScope) {
        groupedSongs.forEach { (folderName, songs) ->
            val currentExpanded = expandedState[folderName] ?: false

            lazyColumn.item {
                FolderItemContent(
                    expandedMap = expandedState,
                    title = folderName,
                )(this)
            }

            // A folder missing from expandedState counts as collapsed, so only its header is
            // emitted.
            if (currentExpanded) {
                val songItems = SongItemsContent(context, songs)
                // The lookup ignores the song, so every song row gets a null content type.
                lazyColumn.items(
                    count = songs.size,
                    contentType = ItemLookup(songs) { null },
                ) { index -> songItems(this, index) }
            }
        }
    }
}
