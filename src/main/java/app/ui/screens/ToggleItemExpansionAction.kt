/*
 * Flips a key's expansion flag, treating a missing key as false, so the first call sets it to
 * true.
 */
package app.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateMap

class ToggleItemExpansionAction(
    val expandedMap: SnapshotStateMap<String, Boolean>,
    val key: String
) : () -> Unit {
    override fun invoke() {
        expandedMap[key] = !(expandedMap[key] ?: false)
    }
}
