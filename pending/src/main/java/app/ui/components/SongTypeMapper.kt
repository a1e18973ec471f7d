package app.ui.components

import app.playlist.ItemType

internal class SongTypeMapper(
    private val durations: List<Long>
) : (Int) -> ItemType {
    override fun invoke(index: Int): ItemType {
        // Indexing durations makes an out-of-range index throw; every valid index maps to SONG.
        durations[index]
        return ItemType.SONG
    }
}
