/*
 * A zero-argument callback that sets the shared boolean visibility state to false.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

class ClearVisibleStateAction(private val visibleState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
    }
}
