/*
 * Flips a Boolean Compose state each time it is called as a function.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

class BooleanToggle(
    private val state : MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
