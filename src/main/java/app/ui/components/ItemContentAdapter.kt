package app.ui.components

import app.playlist.ItemKind

/** The content type of a name list's item; out of range throws. */
class ItemContentAdapter(private val items: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return ItemKind.ARTIST
    }
}
