/*
 * Turns taps on a slider track into values within a range and stores each tap's x position in the
 * shared drag offset.
 */
package app.ui.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

suspend fun PointerInputScope.detectSliderTaps(

	dragOffset: Ref.FloatRef,

	constraintsScope: BoxWithConstraintsScope,

	range: ClosedFloatingPointRange<Float>,

	onValueChange: (Float) -> Unit

) {

	// A tap at x = 150 px on a 300 px wide container gives 0.5, so with range 0..10 it reports 5.
	// Taps past either edge are clamped to the range ends.
	detectTapGestures(

		onTap = { offset ->

			dragOffset.element = offset.x

			val containerWidth = constraintsScope.maxWidth

			val activeWidth = containerWidth.toPx()

			// Maps the tap position onto the value range.
			val rawPercentage = dragOffset.element / activeWidth

			val percentage = rawPercentage.coerceIn(0f, 1f)

			val startValue = range.start

			val endValue = range.endInclusive

			val spread = endValue - startValue

			onValueChange(startValue + spread * percentage)

		}

	)

}
