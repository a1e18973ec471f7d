package app.ui.gestures

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.ui.components.SwipeableFling

/** SwipeableFling's left and right swipes of more than 48 px; nothing when not [enabled]. */
fun Modifier.horizontalSwipe(enabled: Boolean = true, onSwipeLeft: () -> Unit, onSwipeRight: () -> Unit) = pointerInput(enabled) {
    if (enabled) SwipeableFling(48f, onSwipeRight, onSwipeLeft, null, null).run(this)
}
