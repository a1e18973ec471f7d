package ui.dialog

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.functions.Function0

/**
 * Removes the entry at the index captured when this action was built. That index must still be
 * within the list when the action runs.
 */
private class RemoveItemAction2(private val items: SnapshotStateList<String>, private val index: Int) :
    Function0<Unit> {
    override fun invoke() {
        items.removeAt(index)
    }
}
