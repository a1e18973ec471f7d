/*
 * Maps a list index to mapper(items[index]); out-of-range indices throw.
 */
package ui.dialog

class IndexedItemMapper<T, R>(private val items: List<T>, private val mapper: (T) -> R) : (Int) -> R {
    override operator fun invoke(index: Int): R = mapper(items[index])
}
