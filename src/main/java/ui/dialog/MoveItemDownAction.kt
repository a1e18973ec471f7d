/*
 * Swaps the item at index with the one after it; index + 1 must be within bounds, or
 * Collections.swap throws IndexOutOfBoundsException.
 */
package ui.dialog

import androidx.compose.runtime.snapshots.SnapshotStateList
import java.util.Collections

class MoveItemDownAction(private val items: SnapshotStateList<Any>, private val index: Int) : () -> Unit {
    override operator fun invoke() {
        Collections.swap(items, index + 1, index)
    }
}
