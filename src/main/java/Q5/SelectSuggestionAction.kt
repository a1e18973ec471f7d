/*
 * Plays the id list from the given position, reading ids.value only when invoked, so later changes
 * to the list apply.
 */
package Q5

import app.navigation.ViewContext
import androidx.compose.runtime.State

class SelectSuggestionAction(val context: ViewContext, val position: Int, val ids: State<List<Long>>) : () -> Unit {
    override fun invoke() {
        context.app.player.playerHook.play(ids.value, position)
    }
}
