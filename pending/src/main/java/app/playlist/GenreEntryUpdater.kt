package app.playlist

import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update

class GenreEntryUpdater(
    private val cache: GenreCache,
    private val name: String
) : Function2<String, Genre?, Genre> {
    override fun invoke(p1: String, existingRecord: Genre?): Genre {
        if (existingRecord != null) {
            // A repeat genre bumps the count on the same object.
            existingRecord.numberOfTracks++
            return existingRecord
        }
        cache.genreList.update { it + name }
        // Sets the count to the current size of genresByName.
        cache.genreCountState.getAndUpdate { cache.genresByName.size }
        return Genre(name)
    }
}
