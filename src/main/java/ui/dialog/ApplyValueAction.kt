/*
 * Callable that reports the float state's current value to onChange, then collapses the view by
 * setting expandedState to false.
 */
package ui.dialog

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState

class ApplyValueAction(
    val onChange: (Float) -> Unit,
    val floatState: FloatState,
    val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onChange(floatState.floatValue)
        expandedState.value = false
    }

}
