package app.ui.gestures

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** A horizontal drag of more than 48 px ends in onSwipeLeft or onSwipeRight; nothing when not [enabled]. */
fun Modifier.horizontalSwipe(enabled: Boolean = true, onSwipeLeft: () -> Unit, onSwipeRight: () -> Unit) = pointerInput(enabled) {
    if (!enabled) return@pointerInput
    var distance = 0f
    detectHorizontalDragGestures(
        onDragStart = { distance = 0f },
        onDragEnd = {
            if (distance < -48f) onSwipeLeft() else if (distance > 48f) onSwipeRight()
        },
    ) { _, dragAmount -> distance += dragAmount }
}
