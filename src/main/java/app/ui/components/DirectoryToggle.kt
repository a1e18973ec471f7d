/*
 * Adds the directory name to the observable list if it is absent, or removes it if present, then
 * reports the new list.
 */
package app.ui.components

import androidx.compose.runtime.snapshots.SnapshotStateList

class DirectoryToggle(
    private val directories: SnapshotStateList<String>,
    private val onChange : (List<String>) -> Unit
) : (String) -> Unit {
    override fun invoke(dirname: String) {
        if (directories.contains(dirname)) directories.remove(dirname)
        else directories.add(dirname)
        // toList hands the callback a copy, so later toggles do not change the list it received.
        onChange(directories.toList())
    }
}
