package app.ui.components

import androidx.compose.runtime.MutableState

/**
 * Calls [callback], then sets [state] to true.
 */
class SetFlagAfterCallback(
    private val callback: () -> Unit,
    private val state: MutableState<Boolean>
) : () -> Unit {
    /**
     * The flag is set only after callback returns. If callback throws, state keeps its old value.
     */
    override fun invoke() {
        callback()
        state.value = true
    }
}
