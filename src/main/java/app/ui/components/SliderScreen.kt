/*
 * Draws a slider as a rounded track with a filled part sized by the value's position in the range,
 * followed by a row of three labels. Taps and horizontal drags become a fraction of the track's
 * pixel width, clamped to 0..1, mapped back into the range and sent to onChange. The composable
 * stores no value of its own, so the fill moves only when the caller passes a new value.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

@Composable
fun SliderWithLabel(
    value: Float,
    onChange: (value: Float) -> Unit,
    range: ClosedFloatingPointRange<Float>,
    label: @Composable (Float) -> Unit,
    modifier: Modifier,
) {
    // fraction places value within range: value 2.5 in 0..10 gives 0.25, and that fraction later
    // sets the fill width.
    Column(
        modifier = modifier,
        content = {
            val fraction = (value - range.start) / (range.endInclusive - range.start)
            // Position of the pointer as a fraction of the bar's width
            var dragPosition = 0f

            BoxWithConstraints(
                modifier = Modifier.padding(horizontal = 20.dp),
                content = {
                    val thickness = 12.dp
                    val shape = RoundedCornerShape(thickness / 2)

                    val modifier = with (Modifier) {
                        background(MaterialTheme.colorScheme.surfaceVariant, shape)
                        .fillMaxWidth()
                        .height(thickness)
                        .pointerInput(Unit) {
                            // A tap sets the position from its x offset divided by the track
                            // width. For example, x 50 on a 200-pixel track gives 0.25, so
                            // onChange receives 2.5 for range 0..10.
                            detectTapGestures { offset ->
                                dragPosition = (offset.x / constraints.maxWidth).coerceIn(0f, 1f)
                                onChange(range.start + dragPosition * (range.endInclusive - range.start))
                            }
                        }
                        .pointerInput(Unit) {
                            // A drag takes its starting position from the absolute touch point,
                            // then adds each horizontal delta as a fraction of the width.
                            detectHorizontalDragGestures(
                                onDragStart = { offset -> dragPosition = (offset.x / constraints.maxWidth).coerceIn(0f, 1f) }
                            ) { change, dragAmount ->
                                change.consume()
                                // Clamping after every step keeps the position on the track even
                                // when the finger leaves it. From 0.25, a 20-pixel move on 200
                                // pixels gives 0.35, and a further 400-pixel move stops at 1.
                                dragPosition = (dragPosition + dragAmount / constraints.maxWidth).coerceIn(0f, 1f)
                                onChange(range.start + dragPosition * (range.endInclusive - range.start))
                            }
                        }
                    }

                    Box(
                        modifier = modifier,
                        content = {
                            Box(
                                modifier = with(Modifier) {
                                    // The fill uses the same shape and height as the track, so
                                    // both have rounded ends.
                                    background(MaterialTheme.colorScheme.primary, shape)
                                    .fillMaxWidth(fraction)
                                    .height(thickness)
                                }
                            )
                        }
                    )
                }
            )

            Spacer(Modifier.height(8.dp))

            ProvideTextStyle(MaterialTheme.typography.labelMedium) {
                // SpaceBetween puts the start and end labels at the edges with the current value
                // between them. The 20 dp inset matches the track's padding.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    label(range.start)
                    label(value)
                    label(range.endInclusive)
                }
            }
        }
    )
}
