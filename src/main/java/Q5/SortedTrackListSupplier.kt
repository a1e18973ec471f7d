/*
 * On each call, copies the current track ids and sorts them with the library's sorter using the
 * order and reverse flag then held in state.
 */
package Q5

import androidx.compose.runtime.State
import app.navigation.ViewContext
import app.playlist.SongSortOrder

class SortedTrackListSupplier(
    private val container: ViewContext,
    private val tracksState: State<List<Long>>,
    private val sortOrderState: State<SongSortOrder>,
    private val reverseState: State<Boolean>,
) : () -> Collection<Long> {
    override fun invoke() = container.app.library.sorter.sort(tracksState.value.toList(), sortOrderState.value, reverseState.value)
}
