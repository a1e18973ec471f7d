/*
 * Remapping function for genresByName: it increments a known genre's track count, or publishes a
 * new genre's name and count and creates its record.
 */
package app.playlist

import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update

class GenreEntryUpdater(
    private val cache: GenreCache,
    private val name: String
) : Function2<String, Genre?, Genre> {
    override fun invoke(key: String, existingRecord: Genre?): Genre {
        if (existingRecord != null) {
            existingRecord.numberOfTracks++
            return existingRecord
        }
        // Only a first-seen genre is appended, so each name enters the list once.
        cache.genreList.update { it + name }
        // Counts the new genre too: genresByName holds it only once compute returns.
        cache.genreCountState.getAndUpdate { cache.genresByName.size + 1 }
        return Genre(name)
    }
}
