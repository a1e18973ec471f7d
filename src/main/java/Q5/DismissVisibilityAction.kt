package Q5

import androidx.compose.runtime.MutableState

internal class DismissVisibilityAction(
    private val onDismiss: () -> Unit,
    private val visibilityState: MutableState<Boolean>
) : () -> Unit {
    /**
     * Calls onDismiss first, then sets the visibility state to true.
     */
    override fun invoke() {
        onDismiss()
        visibilityState.value = true
    }
}
