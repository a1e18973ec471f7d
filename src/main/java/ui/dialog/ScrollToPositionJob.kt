package ui.dialog

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.geometry.Offset

// Scrolls by the distance between the given y position and the current scroll value.
internal suspend fun ScrollToPositionJob(
    scrollState: ScrollState,
    position: Offset,
) {
    // Example: y = 340.7 truncates to 340; if value is 100, this passes 240.
    scrollState.animateScrollBy(
        (position.y.toInt() - scrollState.value).toFloat(),
    )
}
