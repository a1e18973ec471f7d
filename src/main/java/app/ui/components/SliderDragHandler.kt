/*
 * Turns horizontal drags into slider values. The pointer's x position is kept in a shared float
 * holder and mapped onto the range by its share of the box's maximum width.
 */
package app.ui.components

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

class SliderDragHandler(
    private val dragOffset: Ref.FloatRef,
    private val constraintsScope: BoxWithConstraintsScope,
    private val range: ClosedFloatingPointRange<Float>,
    private val onValueChange: (Float) -> Unit
) {
    /**
     * Meant to run inside a pointerInput block, where it suspends for as long as that block keeps
     * listening.
     */
    suspend fun invoke(scope: PointerInputScope) {
        // Example: with range 0..10 and a width of 200 px, a drag that starts at x 50 and moves 30
        // px gives an offset of 80, a fraction of 0.4 and a value of 4. Offsets past either edge
        // clamp to 0 or 10.
        scope.detectHorizontalDragGestures(
            onDragStart = {
                // Start dragging
                dragOffset.element = it.x
            },
            onHorizontalDrag = {
                up, amount ->
                up.consume()
                dragOffset.element += amount
                val sliderWidth = constraintsScope.maxWidth // Get the slider width from its constraints

                val trackWidthPx = with(scope) { sliderWidth.toPx() }

                // Calculate the new value based on drag position.
                val fraction = (dragOffset.element / trackWidthPx).coerceIn(0f..1f)
                val newValue = range.start + (range.endInclusive - range.start) * fraction

                // Update the slider value
                onValueChange(newValue)
            }
        )
    }

}
