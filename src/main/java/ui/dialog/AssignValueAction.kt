/*
 * Click handler that writes one fixed DirectoryNode into shared state, replacing any previous
 * selection.
 */
package ui.dialog

import androidx.compose.runtime.MutableState
import app.playlist.DirectoryNode

internal class AssignValueAction(private val value: DirectoryNode, private val state: MutableState<DirectoryNode?>) :
    () -> Unit {
    override fun invoke() {
        state.value = value
    }
}
