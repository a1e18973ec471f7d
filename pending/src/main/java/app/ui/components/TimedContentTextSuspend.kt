package app.ui.components

import C.G_2
import androidx.compose.runtime.State

suspend fun TimedContentTextSuspend(idx: Int, scrollState: G_2, state: State<Pair<Int, Int>>) {
    // State is read once per call; later changes don't retarget this scroll.
    val step = scrollTargetFor(idx, state.value)
    scrollState.f(step)
}
