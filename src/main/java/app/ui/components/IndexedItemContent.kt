/*
 * Adapts an (index, item) function to index-only calls by looking up items[index] first.
 */
package app.ui.components

internal class IndexedItemContent(
    private val itemContent: (Int, Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return itemContent(index, items[index])
    }
}
