/*
 * Turns an index into mapper applied to the list item at that index.
 */
package app.ui.screens

class IndexedMapper(
    private val items: List<Any?>,
    private val mapper: (Any?) -> Any?
) : (Int) -> Any? {

    override fun invoke(index: Int) =
        mapper(items[index])
}
