/*
 * Draws three horizontal dots as a vector icon. The first invoke builds and caches it in the
 * object, and every later call reuses it for Icon with no modifier.
 */
package app.nowplaying

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

internal object MoreHorizIconLambda {
    /**
     * Null until the first invoke fills it, and never reset after that.
     */
    private var cachedIcon: ImageVector? = null

    @Composable
    operator fun invoke() {
        // Built once, then cached.
        val icon =
            this.cachedIcon ?: run {
                val builder = ImageVector.Builder("Outlined.MoreHoriz", 24f.dp, 24f.dp, 24f, 24f)
                val fill = SolidColor(Color.Black)
                // Each dot is a radius-2 circle drawn as four curves from its top point; this one
                // passes (6,10), (4,12), (6,14) and (8,12), centred at (6,12).
                val path = PathBuilder().moveTo(6f, 10f)
                path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                path.reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
                path.reflectiveCurveToRelative(2f, -0.9f, 2f, -2f)
                path.reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
                path.close()
                // Same shape shifted 12 units right, centred at (18,12).
                path.moveTo(18f, 10f)
                path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                path.reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
                path.reflectiveCurveToRelative(2f, -0.9f, 2f, -2f)
                path.reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
                path.close()
                // Middle dot, centred at (12,12) and drawn last; all three share one path and one
                // black fill.
                path.moveTo(12f, 10f)
                path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                path.reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
                path.reflectiveCurveToRelative(2f, -0.9f, 2f, -2f)
                path.reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
                path.close()
                builder.addPath(path.nodes, fill = fill)
                builder.build().also { this.cachedIcon = it }
            }
        Icon(icon, null)
    }
}
