/*
 * Draws a filled headphones icon as one closed vector outline. The first invoke builds and caches
 * it in the object; later calls reuse it and pass it to Icon with the caller's modifier.
 */
package app.nowplaying

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

internal object FilledHeadphonesIconLambda {
    /**
     * Stays null until the first invoke, then keeps the built vector for the object's lifetime.
     */
    private var cachedIcon: ImageVector? = null

    @Composable
    operator fun invoke(
        modifier: Modifier,
    ) {
        // Built once, then cached.
        val icon =
            this.cachedIcon ?: run {
                // A 24 by 24 viewport at 24 dp, so one path unit maps to one dp.
                val builder = ImageVector.Builder("Filled.Headphones", 24f.dp, 24f.dp, 24f, 24f)
                val fill = SolidColor(Color.Black)
                val path = PathBuilder().moveTo(12f, 3f)
                // From the top centre (12,3) the outline sweeps to (3,12) and down the left cup,
                // whose inner edge runs at x=9 from y=13 to 21.
                path.curveToRelative(-4.97f, 0f, -9f, 4.03f, -9f, 9f)
                path.verticalLineToRelative(7f)
                path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                path.horizontalLineToRelative(4f)
                path.verticalLineToRelative(-8f)
                path.horizontalLineTo(5f)
                path.verticalLineToRelative(-1f)
                path.curveToRelative(0f, -3.87f, 3.13f, -7f, 7f, -7f)
                path.reflectiveCurveToRelative(7f, 3.13f, 7f, 7f)
                path.verticalLineToRelative(1f)
                path.horizontalLineToRelative(-4f)
                path.verticalLineToRelative(8f)
                path.horizontalLineToRelative(4f)
                path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                path.verticalLineToRelative(-7f)
                path.curveTo(21f, 7.03f, 16.97f, 3f, 12f, 3f)
                path.close()
                builder.addPath(path.nodes, fill = fill)
                builder.build().also { this.cachedIcon = it }
            }
        // A null description marks the icon as decorative, and Icon tints the black fill with the
        // current content colour.
        Icon(icon, null, modifier)
    }
}
