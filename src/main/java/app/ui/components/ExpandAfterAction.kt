/*
 * Callable that runs the wrapped action and afterwards sets the expanded state to true.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

class ExpandAfterAction(
    private val action: () -> Unit,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        action.invoke()

        expanded.value = true
    }
}
