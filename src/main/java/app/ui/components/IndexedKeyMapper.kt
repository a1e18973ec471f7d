/*
 * Turns an index into the formatter's string for the item there, e.g. 2 and jazz give 2-jazz.
 */
package app.ui.components

class IndexedKeyMapper(
    private val formatter: IndexedLabelFormatter,
    private val items: List<String>
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any {
        val item = items[index]
        return formatter(index, item)
    }
}
