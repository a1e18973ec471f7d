package app.nowplaying

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

/**
 * Invokes the callback, then flips the visibility state.
 */
internal class ToggleFlagWithAction(
    private val onToggle: () -> Job,
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    /**
     * The callback runs before the flip, so it still reads the old visibleState value.
     */
    override fun invoke() {
        onToggle()
        visibleState.value = !visibleState.value
    }
}
