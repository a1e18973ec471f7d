/*
 * Swaps the item at index with the one before it; index must be at least 1, or the swap throws.
 */
package ui.dialog

import java.util.Collections

class MoveItemUpAction(val list: MutableList<*>, val index: Int) : () -> Unit {
    override fun invoke() { Collections.swap(list, index - 1, index) }
}
