/*
 * Holds composable icon lambdas as shared object properties, so callers reuse the same instances
 * rather than creating new lambdas each time. Most draw a stock Material icon with a null content
 * description, which marks it as decorative for accessibility services. The share lambda builds
 * its vector on first draw and stores it in shareIcon, and every later draw reuses that stored
 * vector.
 */
package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable

object LibraryIcons {
    /** The built Share vector, kept once built. */
    private var shareIcon: ImageVector? = null

    /**
     * Draws nothing; useful where a slot needs an icon but none should show.
     */
    val placeholderLambda: @Composable () -> Unit = {}

    /**
     * Only this lambda passes extra arguments: a modifier built from Modifier with 24, and a value read
     * from the current colorScheme.primary.
     */
    val paddedIconLambda: @Composable () -> Unit = {

        Icon(
            Icons.Filled.Favorite,
            null,
            Modifier.size(24.dp),
            MaterialTheme.colorScheme.primary
        )
    }

    /**
     * No modifier or tint is given, so Icon falls back to its default size and the current content
     * color.
     */
    val favoriteMenuIconLambda: @Composable () -> Unit = {

        Icon(Icons.Filled.Favorite, null)
    }

    val menuIconLambda: @Composable () -> Unit = {

        Icon(Icons.AutoMirrored.Filled.Sort, null)
    }

    val searchIconLambda: @Composable () -> Unit = {

        Icon(Icons.AutoMirrored.Filled.Sort, null)
    }

    val playIconLambda: @Composable () -> Unit = {

        Icon(Icons.AutoMirrored.Filled.QueueMusic, null)
    }

    val homeIconLambda: @Composable () -> Unit = {

        Icon(Icons.Filled.Folder, null)
    }

    val favoriteIconLambda: @Composable () -> Unit = {

        Icon(Icons.Filled.Folder, null)
    }

    val listIconLambda: @Composable () -> Unit = {

        Icon(Icons.Filled.Album, null)
    }

    /**
     * The builder runs only while shareIcon is null; once it is set, later calls skip straight to
     * drawing the stored icon.
     */
    val shareIconLambda: @Composable () -> Unit = {

        // The share icon is built once and cached for later use
        val icon = shareIcon ?: ImageVector.Builder(
            "Filled.Share",
            24.dp,
            24.dp,
            24.0f,
            24.0f,
            autoMirror = false
        ).apply {

            // Opaque black fill; Icon's default tint recolors it to the content color when drawn.
            val solidColorBrush = SolidColor(Color.Black)
            // Starts at absolute point (18, 16.08); each relative command after this measures from
            // wherever the previous command ended.
            val pathBuilder = PathBuilder().moveTo(18.0f, 16.08f)

            pathBuilder.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
            pathBuilder.lineTo(8.91f, 12.7f)
            pathBuilder.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
            // Mirrors the previous curve's second control point through the current point, so only
            // the new control point and end need giving.
            pathBuilder.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f)
            pathBuilder.lineToRelative(7.05f, -4.11f)
            pathBuilder.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
            pathBuilder.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            pathBuilder.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
            pathBuilder.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f)
            pathBuilder.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
            pathBuilder.lineTo(8.04f, 9.81f)
            pathBuilder.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
            pathBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            pathBuilder.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
            pathBuilder.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
            pathBuilder.lineToRelative(7.12f, 4.16f)
            pathBuilder.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
            pathBuilder.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
            pathBuilder.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
            pathBuilder.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f)
            // Joins the last point back to the start so the fill covers a closed shape.
            pathBuilder.close()

            // Fill only, no stroke; the viewport of 24 by 24 units over 24dp makes one path unit
            // equal 1dp.
            addPath(
                pathBuilder.nodes,
                fill = solidColorBrush
            )

        }.build().also { shareIcon = it }

        Icon(icon, null)
    }

    val appIconLambda: @Composable () -> Unit = {

        Icon(Icons.Filled.LibraryMusic, null)
    }
}
