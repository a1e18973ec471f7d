/*
 * Draws an edit glyph from a hand-built two-part vector path, building the ImageVector on first
 * composition and caching it in the object so later calls skip the path work.
 */
package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object EditIcon {
    /** The built Edit vector, kept once built. */
    private var editIcon: ImageVector? = null

    @Composable
    operator fun invoke() {
        // Built only when the cached value is null, then stored in editIcon so later calls reuse
        // it.
        var icon = editIcon
        if (icon == null) {
            // Size and viewport are both 24, so path coordinates map one to one onto dp; SrcIn is
            // the blend mode used when Icon applies its tint.
            icon = ImageVector.Builder("Filled.Edit",
                24.dp,
                24.dp,
                24.0F,
                24.0F,
                Color.Unspecified,
                BlendMode.SrcIn,
                false,
                ).apply {
                val builder = PathBuilder()
                val color = SolidColor(Color.Black)

                // The first subpath is a closed outline that starts and ends at (3, 17.25); the
                // relative step from (17.81, 9.94) lands at (14.06, 6.19).
                builder.moveTo(3.0F, 17.25F)
                builder.verticalLineTo(21.0F)
                builder.horizontalLineToRelative(3.75F)
                builder.lineTo(17.81F, 9.94F)
                builder.lineToRelative(-3.75F, -3.75F)
                builder.lineTo(3.0F, 17.25F)

                // Path data comes in two groups, each ended by builder.close().
                builder.close()
                // The second subpath's relative moves go (20.71, 5.63), (18.37, 3.29), (16.96,
                // 3.29), (15.13, 5.12), (18.88, 8.87) and return exactly to (20.71, 7.04).
                builder.moveTo(20.71F, 7.04F)
                builder.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F)
                builder.lineToRelative(-2.34F, -2.34F)
                builder.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F)
                builder.lineToRelative(-1.83F, 1.83F)
                builder.lineToRelative(3.75F, 3.75F)
                builder.lineToRelative(1.83F, -1.83F)
                builder.close()

                // Both subpaths go into one addPath call, so they share a single black fill.
                addPath(builder.nodes, fill = color)
            }.build().also { editIcon = it }
        }

        Icon(icon, null)
    }
}
