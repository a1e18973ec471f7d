package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.navigation.ViewContext
import kotlinx.coroutines.CoroutineScope

class ListContentBuilder(
    private val lazyListState: LazyListState,
    private val songIdsState: State<List<Long>>,
    private val selectedState: State<Int>,
    private val rows: SnapshotStateList<Int>,
    private val viewModel: ViewContext,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * songIdsState is read once, so the count, keys and content types all come from the same list.
     * A queue may hold a song twice, so each key pairs the index with the song id.
     */
    fun build(lazyColumn: LazyListScope) {
        val songIds = songIdsState.value
        val itemContent =
            QueueListContent(songIds, viewModel, selectedState, coroutineScope, lazyListState)
        lazyColumn.items(
            count = songIds.size,
            key = { index -> index to songIds[index] },
            contentType = SongTypeProvider(songIds),
        ) { index -> itemContent(this, index) }
    }
}
