package app.ui.gestures

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** A horizontal drag of more than 48 px ends in onSwipeLeft or onSwipeRight. */
fun Modifier.horizontalSwipe(onSwipeLeft: () -> Unit, onSwipeRight: () -> Unit) = pointerInput(Unit) {
    var distance = 0f
    detectHorizontalDragGestures(
        onDragStart = { distance = 0f },
        onDragEnd = {
            if (distance < -48f) onSwipeLeft() else if (distance > 48f) onSwipeRight()
        },
    ) { _, dragAmount -> distance += dragAmount }
}
