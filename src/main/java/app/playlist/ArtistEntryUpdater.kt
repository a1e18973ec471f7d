package app.playlist

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

class ArtistEntryUpdater(
    private val cache: ArtistIndex,
    private val counter: Ref.IntRef,
    private val name: String
) : Function2<String, IndexRecord?, IndexRecord?> {
    override fun invoke(key: String, existingEntry: IndexRecord?): IndexRecord {
        if (existingEntry != null) {
            // An existing entry is updated in place and returned as the same object.
            existingEntry.albumCount = counter.element
            existingEntry.count++
            return existingEntry
        }
        // Only a name seen for the first time reaches the artist list.
        cache.artistList.update { it + name }
        // artistsByName holds the new entry only once compute returns.
        cache.artistCountState.updateAndGet { cache.artistsByName.size + 1 }
        return IndexRecord(name)
    }
}
