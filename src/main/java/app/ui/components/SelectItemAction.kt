/*
 * Click handler that writes the fixed selectedItem into the shared selectedState.
 */
package app.ui.components

import app.playlist.DirectoryNode
import androidx.compose.runtime.MutableState

class SelectItemAction(
    private val selectedState: MutableState<DirectoryNode>,
    private val selectedItem: DirectoryNode
) : Function0<Unit> {

    override fun invoke() {
        // Replaces any earlier selection; recomposition follows wherever this state is read.
        selectedState.value = selectedItem
    }
}
