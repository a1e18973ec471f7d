package app.ui.screens

import app.playlist.ItemKind

class SongTypeProvider(
    private val songIds: List<Number>
) : (Int) -> ItemKind {

    /**
     * It always returns ItemKind.SONG, though an index outside songIds still throws.
     */
    override fun invoke(index: Int): ItemKind {

        // the entry is read, but every queue entry has the same type
        songIds[index].toLong()

        return ItemKind.SONG
    }
}
