package app.ui.components

import app.playlist.ItemKind

/** The content type of every cell of a song grid. */
class ResponsiveItems(private val names: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Out of range throws, like the other content-type selectors; every valid index is a song.
        names[index]
        return ItemKind.SONG
    }
}
