package app.ui.components

import androidx.compose.runtime.MutableState

/** Runs the action, then sets the flag to true */
internal class SetTrueAction(
    private val action: () -> Unit,
    private val hook: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flag is set only after action returns; a throw leaves it unchanged.
        action()
        hook.value = true
    }
}
