/*
 * Turns one drag gesture into at most one directional swipe callback. run installs drag detection
 * on the given pointer input scope and sums every drag delta into a running offset. On drag end it
 * checks that offset against the threshold. Ending or cancelling a drag resets the sum to zero,
 * and a null callback is simply skipped.
 */
package app.ui.components

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.abs

class SwipeableFling(
    private val threshold: Float,
    private val onSwipeRight: (() -> Unit)?,
    private val onSwipeLeft: (() -> Unit)?,
    private val onSwipeDown: (() -> Unit)?,
    private val onSwipeUp: (() -> Unit)?,
) {
    suspend fun run(scope: PointerInputScope) {
        var totalOffset = Offset.Zero
        // The dominant axis of the accumulated drag decides which callback fires
        val onDragEnd = {
            val absX = abs(totalOffset.x)
            val absY = abs(totalOffset.y)

            if (absX > threshold && absX > absY) {
                // Horizontal wins only when it passes the threshold and is strictly larger than
                // vertical. With threshold 50, an offset of (80, -30) fires onSwipeRight, while
                // (40, -90) falls through to onSwipeUp.
                if (totalOffset.x > 0) {
                    onSwipeRight?.invoke()
                } else {
                    onSwipeLeft?.invoke()
                }
            } else if (absY > threshold) {
                if (totalOffset.y > 0) {
                    onSwipeDown?.invoke()
                } else {
                    onSwipeUp?.invoke()
                }
            }
            totalOffset = Offset.Zero
        }

        val onReset = {
            totalOffset = Offset.Zero
        }

        val onDrag = { change: PointerInputChange, dragAmount: Offset ->
            change.consume()
            totalOffset = totalOffset + dragAmount
        }
        scope.detectDragGestures(onDragEnd = onDragEnd, onDragCancel = onReset, onDrag = onDrag)
    }
}
