/*
 * Callable that flips the held Boolean state on each invocation.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

class ToggleStateAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
