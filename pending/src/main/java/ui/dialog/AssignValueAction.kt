package ui.dialog

import androidx.compose.runtime.MutableState
import app.playlist.DirectoryNode
import kotlin.jvm.functions.Function0

/**
 * Stores the node captured at construction, replacing any previously selected node.
 */
private class AssignValueAction(private val value: DirectoryNode, private val state: MutableState<DirectoryNode?>) :
    Function0<Unit> {
    override fun invoke() {
        state.value = value
    }
}
