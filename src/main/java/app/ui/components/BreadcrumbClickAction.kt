package app.ui.components

import app.util.findByPath
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.playlist.DirectoryNode

class BreadcrumbClickAction(
    val root: DirectoryNode, val index: Int, val segments: State<List<String>>,
    val currentPath: MutableState<DirectoryNode>) : () -> Unit {
    override fun invoke() {
        // Skips element 0 and takes the next index items; index 3 takes indices 1 to 3, and a
        // shorter list throws.
        val subList = segments.value.subList(1, index + 1)
        val match = root.findByPath(subList)
        // No match keeps the current selection.
        if (match != null) currentPath.value = match
    }
}
