/*
 * Returns a copy of the current track ids sorted by date added, reversed, via the library's
 * sorter.
 */
package Q5

import androidx.compose.runtime.State
import app.navigation.ViewContext
import app.playlist.SongSortOrder

class RecentTrackIdsSupplier(
    private val tracksState: State<List<Long>>,
    private val container: ViewContext,
) : () -> Collection<Long> {
    override fun invoke() = container.app.library.sorter.sort(tracksState.value.toList(), SongSortOrder.DATE_ADDED, true)

}
