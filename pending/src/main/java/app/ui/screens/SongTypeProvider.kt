package app.ui.screens

import app.playlist.Song

class SongTypeProvider(
    private val durations: List<Number>
) : (Int) -> Song {

    /**
     * It always returns Song.SONG, though an index outside durations still throws.
     */
    override fun invoke(index: Int): Song {

        // the entry is read, but every queue entry has the same type
        durations[index].toLong()

        return Song.SONG
    }
}
