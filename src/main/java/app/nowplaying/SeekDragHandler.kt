package app.nowplaying

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp

class SeekDragHandler(
    val scope: PointerInputScope,
    val onDragStart: () -> Unit,
    val isDragging: MutableState<Boolean>,
    val onSeek: (Float) -> Unit,
    val progress: MutableState<Float>,
    val onDragEnd: () -> Unit,
    val seekBarWidth: Dp,
    val onSeekFinished: (Float) -> Unit,
) {
    /**
     * Progress is the drag position as a fraction of the bar width, clamped to 0..1; 75px into a
     * 300px bar gives 0.25.
     */
    suspend fun run() {
        // Horizontal position within the bar, starting at the touch point and moved by each drag step.
        var dragX = 0f
        // Each drag step reports the progress through onSeek, and a finished drag reports the last
        // progress through onSeekFinished. A cancelled drag calls onDragEnd instead and never
        // finishes the seek. Both reset the position and progress to 0.
        scope.detectHorizontalDragGestures(
            onDragStart = {
                dragX = it.x
                isDragging.value = true
                onDragStart()
            },
            onDragEnd = {
                onSeekFinished(progress.value)
                dragX = 0f
                isDragging.value = false
                progress.value = 0f
            },
            onDragCancel = {
                onDragEnd()
                dragX = 0f
                isDragging.value = false
                progress.value = 0f
            },
            onHorizontalDrag = { pointer, dragAmount ->
                pointer.consume()
                dragX += dragAmount
                progress.value = (dragX / with(scope) { seekBarWidth.toPx() }).coerceIn(0f, 1f)
                onSeek(progress.value)
            },
        )
    }
}
