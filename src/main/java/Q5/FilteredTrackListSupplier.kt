package Q5

import androidx.compose.runtime.State
import app.navigation.ViewContext
import app.playlist.SongSortOrder

class FilteredTrackListSupplier(
    private val container: ViewContext,
    private val tracksState: State<List<Long>>,
    private val sortOrderState: State<SongSortOrder>,
    private val ascendingState: State<Boolean>,
) : () -> Collection<Long> {
    /**
     * All three states are read on each call, so order and direction follow current selections
     * while sorting a copy.
     */
    override fun invoke() = container.app.settingsHook.sorter.sort(tracksState.value.toList(), sortOrderState.value, ascendingState.value)
}
