package app.layout

import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt

object ConstraintsUtil {

    @JvmStatic
    fun scaledMaxConstraints(scale: Float, i: TextOverflow, constraints: Constraints, forcePass: Boolean): Constraints {

        val f = scale

        val originalConstraints = constraints
        // The max width is used only when it is bounded and either forced or in mode 2.
        val resolvedI = if (!forcePass && i != TextOverflow.Ellipsis || !originalConstraints.hasBoundedWidth) Int.MAX_VALUE else originalConstraints.maxWidth

        // When the min width equals the resolved bound, that bound is used as is. Otherwise
        // ceil(scale) is clamped to [min width, bound]. Example: scale 10.2, min 0 and bound 8
        // give 8.
        return Constraints(maxWidth = if (originalConstraints.minWidth != resolvedI) ceil(f).roundToInt().coerceIn(originalConstraints.minWidth, resolvedI) else resolvedI, maxHeight = originalConstraints.maxHeight)
    }

    @JvmStatic
    fun boundedConstraints(i: Int, i2: Int): Constraints {

        val minI = i
        // Example: i of 300000 becomes 262142, which then caps the height at 8190. A negative
        // width or height fails the check below.
        val minWidth = min(minI, 262142)
        val width = minWidth
        // The allowed height shrinks as the width grows.
        val min = if (width < 8191) min(i2, 262142) else if (width < Short.MAX_VALUE) min(i2, 65534) else if (width < 65535) min(i2, 32766) else min(i2, 8190)
        val str = "width("
        val reportedWidth = width
        val invalid = !(width >= 0 && min >= 0)

        if (!invalid) {
            return Constraints(width, width, min, min)
        }

        val message = str + reportedWidth + ") and height(" + min + ") must be >= 0"
        throw IllegalArgumentException(message)
    }
}
