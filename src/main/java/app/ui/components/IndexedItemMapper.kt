/*
 * Turns a list and a two-argument content function into a function of the index alone, looking up
 * the item first.
 */
package app.ui.components

class IndexedItemMapper(private val itemContent: (Int, Any?) -> Any?, private val items: List<Any?>) :
    Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        // An index outside 0 until items.size throws IndexOutOfBoundsException.
        val item = items[index]
        return itemContent(index, item)
    }
}
