package app.ui.components

import androidx.compose.runtime.State
import app.navigation.ViewContext
import app.player.PlayerQueue
import app.player.add

class AddSelectedAction(
    private val context: ViewContext,
    private val selectedIndex: Int,
    private val selection: State<SelectionState>
) : () -> Unit {
    /**
     * The selection is read when clicked, not when built. Its keys are queued in map order at the
     * position given by selectedIndex.
     */
    override fun invoke() {
        context.app.playerHook.queue.add(
            selection.value.selected.keys.toList(),
            PlayerQueue.AddOptions(selectedIndex)
        )
    }
}
