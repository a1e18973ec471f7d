/*
 * Runs the action first, then enables the flag, so a throwing action leaves the flag unchanged.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

class RunAndEnableAction(val action: () -> Unit, val enabledState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {action(); enabledState.value = true}
}
