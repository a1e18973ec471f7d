package app.ui.components

import androidx.compose.runtime.MutableState

// Sets the state to false
class ClearBooleanAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    /**
     * Calling this again when the state is already false changes nothing.
     */
    override fun invoke() { state.value = false }
}
