/*
 * Returns a function that calls action with an index and the item at that index.
 */
package app.ui.components

fun IndexedItemLookup(items: List<Any?>, action: (Int, Any?) -> Any?): (Int) -> Any? {
    return { index -> action(index, items[index]) }
}
