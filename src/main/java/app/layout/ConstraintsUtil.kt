package app.layout

import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt

object ConstraintsUtil {

    @JvmStatic
    fun scaledMaxConstraints(scale: Float, overflow: TextOverflow, constraints: Constraints, forcePass: Boolean): Constraints {

        // The max width is used only when it is bounded and either forced or the overflow is Ellipsis.
        val resolvedI = if (!forcePass && overflow != TextOverflow.Ellipsis || !constraints.hasBoundedWidth) Int.MAX_VALUE else constraints.maxWidth

        // When the min width equals the resolved bound, that bound is used as is. Otherwise
        // ceil(scale) is clamped to [min width, bound]. Example: scale 10.2, min 0 and bound 8
        // give 8.
        return Constraints(maxWidth = if (constraints.minWidth != resolvedI) ceil(scale).roundToInt().coerceIn(constraints.minWidth, resolvedI) else resolvedI, maxHeight = constraints.maxHeight)
    }

    @JvmStatic
    fun boundedConstraints(requestedWidth: Int, requestedHeight: Int): Constraints {

        // Example: a width of 300000 becomes 262142, which then caps the height at 8190. A negative
        // width or height fails the check below.
        val width = min(requestedWidth, 262142)
        // The allowed height shrinks as the width grows.
        val height = if (width < 8191) min(requestedHeight, 262142) else if (width < Short.MAX_VALUE) min(requestedHeight, 65534) else if (width < 65535) min(requestedHeight, 32766) else min(requestedHeight, 8190)
        val invalid = !(width >= 0 && height >= 0)

        if (!invalid) {
            return Constraints(width, width, height, height)
        }

        val message = "width(" + width + ") and height(" + height + ") must be >= 0"
        throw IllegalArgumentException(message)
    }
}
