package app.playlist

/**
 * Sorts song ids by a PlaybackMode. CUSTOM keeps the given order; ids the library does not hold
 * are dropped.
 */
class SongSorter(private val songs: SongIndex) {
    fun sort(ids: List<Long>, mode: PlaybackMode, reverse: Boolean): List<Long> {
        val found = ids.mapNotNull { songs.find(it) }
        val sorted = when (mode) {
            PlaybackMode.CUSTOM -> found
            PlaybackMode.TITLE -> found.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.title })
            PlaybackMode.FILENAME -> found.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.filename })
            PlaybackMode.TRACK_NUMBER -> found.sortedWith(compareBy({ it.trackNumber }, { it.title.lowercase() }))
            PlaybackMode.DATE_ADDED -> found.sortedBy { it.dateAdded }
        }.map { it.id }
        return if (reverse) sorted.reversed() else sorted
    }
}
