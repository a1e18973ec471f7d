/*
 * Passes the keys of the current selection as a list, with the stored index, to the player hook's
 * addSongs each time it is invoked.
 */
package app.ui.components

import androidx.compose.runtime.State
import app.navigation.ViewContext

class AddSelectedAction(
    private val context: ViewContext,
    private val selectedIndex: Int,
    private val selection: State<SelectionState>
) : () -> Unit {
    override fun invoke() {
        context.app.player.playerHook.addSongs(
            selection.value.selected.keys.toList(),
            selectedIndex
        )
    }
}
