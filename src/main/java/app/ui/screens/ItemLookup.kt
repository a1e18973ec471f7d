package app.ui.screens

/**
 * Applies [transform] to the element of [items] at the given index.
 */
class ItemLookup<T, R>(
    private val items: List<T>,
    private val transform: (T) -> R,
) : (Int) -> R {
    override operator fun invoke(index: Int): R {
        // An index outside items throws, as List.get does.
        val item = items[index]
        return transform(item)
    }
}
