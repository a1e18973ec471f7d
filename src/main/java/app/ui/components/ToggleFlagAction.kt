/*
 * Flips the shared boolean state each time it is invoked.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

class ToggleFlagAction(val flagState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { flagState.value = !flagState.value }
}
