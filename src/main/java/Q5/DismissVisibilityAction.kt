package Q5

import androidx.compose.runtime.MutableState

internal class DismissVisibilityAction(
    private val onDismiss: () -> Unit,
    private val dismissedState: MutableState<Boolean>
) : () -> Unit {
    /**
     * Calls onDismiss first, then sets the dismissed state to true.
     */
    override fun invoke() {
        onDismiss()
        dismissedState.value = true
    }
}
