/*
 * Effect body that turns the folder segment state into a flow with snapshotFlow and collects it.
 * Each new segment list is reported through onPathChange, and the breadcrumb row then scrolls to
 * its end.
 */
package app.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class SongExplorerListEffect(
    private val folders: State<List<String>>,
    private val onPathChange: (List<String>) -> Unit,
    private val listState: ScrollState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits the current value first, then only values that differ from the
        // previous one; collect suspends until the calling coroutine is cancelled.
        snapshotFlow(PathValueGetter(folders)).collect(PathListCollector(onPathChange, listState))
    }
}
