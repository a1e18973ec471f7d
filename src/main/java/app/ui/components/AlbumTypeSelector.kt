package app.ui.components

import app.playlist.ItemKind

class AlbumTypeSelector(
    private val items: List<String>
) : Function1<Int, Any> {
    /**
     * Every index maps to ItemKind.ALBUM; an out-of-range index still throws on the list lookup.
     */
    override fun invoke(index: Int): Any {
        val key = items[index]

        return ItemKind.ALBUM
    }
}
