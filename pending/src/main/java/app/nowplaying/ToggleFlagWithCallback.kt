package app.nowplaying

import V.t0_2
import t6.o0_2

internal class ToggleFlagWithCallback(
    private val onToggle: () -> o0_2,
    private val visibleState: t0_2<Boolean>,
) : () -> Unit {
    /**
     * The callback runs before the flip, so it still reads the old visibleState value.
     */
    override fun invoke() {
        onToggle()
        visibleState.value = !visibleState.value
    }
}
