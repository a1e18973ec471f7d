/*
 * Turns an index into a call of itemContent with that index and the list item at it; an index
 * outside items throws.
 */
package app.ui.screens

class IndexedItemContent(
    private val itemContent: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {

        return itemContent(
            index,
            items[index]
        )
    }
}
