package ui.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.playlist.DirectoryNode
import app.util.findByPath

internal class SelectFolderAction(
    private val root: DirectoryNode,
    private val depth: Int,
    private val breadcrumbs: State<List<String>>,
    private val current: MutableState<DirectoryNode?>
) : () -> Unit {
    override fun invoke() {
        // Drops the first entry and keeps the next depth entries. For example, depth 2 on [a, b,
        // c, d] gives [b, c]. The list needs at least depth + 1 entries.
        val path = breadcrumbs.value.subList(1, depth + 1)
        // Only replaces the selection when the path resolves to a node
        root.findByPath(path)?.let { current.value = it }
    }
}
