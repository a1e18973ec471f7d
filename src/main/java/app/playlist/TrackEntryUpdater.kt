package app.playlist

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

class TrackEntryUpdater(
    private val cache: TrackCache,
    private val counter: Ref.IntRef,
    private val name: String
) : Function2<String, IndexRecord?, IndexRecord?> {
    override fun invoke(p1: String, existingEntry: IndexRecord?): IndexRecord {
        if (existingEntry != null) {
            // An existing entry is updated in place and returned as the same object.
            existingEntry.trackNumber = counter.element
            existingEntry.count++
            return existingEntry
        }
        // Only a name seen for the first time reaches the track list.
        cache.trackList.update { it + name }
        // tracksById holds the new entry only once compute returns.
        cache.trackCountState.updateAndGet { cache.tracksById.size + 1 }
        return IndexRecord(name)
    }
}
