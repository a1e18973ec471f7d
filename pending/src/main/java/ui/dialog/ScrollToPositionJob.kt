package ui.dialog

import androidx.compose.ui.geometry.Offset
import y.B0_2
import z.E_2

// Scrolls by the distance between the given y position and the current scroll value.
internal suspend fun ScrollToPositionJob(
    scrollState: B0_2,
    position: Offset,
) {
    // Example: y = 340.7 truncates to 340; if a_5.d() is 100, this passes 240.
    E_2.c(
        scrollState,
        position.y.toInt() - scrollState.a_5.d(),
    )
}
