/*
 * Resets a shared Boolean state to false whenever it is invoked.
 */
package ui.dialog

import androidx.compose.runtime.MutableState

class ClearFlagAction(private val state: MutableState<Boolean>) : () -> Unit {
    override operator fun invoke() {
        state.value = false
    }
}
