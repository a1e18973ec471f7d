/*
 * Sets the shared boolean state to false whenever it is invoked.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

class ClearFlagAction(val flagState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {flagState.value = false}
}
