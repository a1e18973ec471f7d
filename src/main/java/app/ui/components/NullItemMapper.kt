/*
 * Returns null for each index, after reading items[index], so out-of-range indexes fail.
 */
package app.ui.components

internal class NullItemMapper(
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
