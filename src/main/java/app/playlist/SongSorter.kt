package app.playlist

/**
 * Sorts song ids by a SongSortOrder. CUSTOM keeps the given order; ids the library does not hold
 * are dropped.
 */
class SongSorter(private val songs: SongIndex) {
    fun sort(ids: List<Long>, mode: SongSortOrder, reverse: Boolean): List<Long> {
        val found = ids.mapNotNull { songs.find(it) }
        val sorted = when (mode) {
            SongSortOrder.CUSTOM -> found
            SongSortOrder.TITLE -> found.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.title })
            SongSortOrder.FILENAME -> found.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.filename })
            SongSortOrder.TRACK_NUMBER -> found.sortedWith(compareBy({ it.trackNumber }, { it.title.lowercase() }))
            SongSortOrder.DATE_ADDED -> found.sortedBy { it.dateAdded }
        }.map { it.id }
        return if (reverse) sorted.reversed() else sorted
    }
}
