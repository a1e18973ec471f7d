/*
 * Keeps composable icon lambdas in one object: a folder-copy icon defined here from vector paths,
 * and Material auto-mirrored playlist icons. The folder-copy vector is built the first time
 * folderCopyLambda composes and kept in a private field for later compositions.
 */
package Q5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.material.icons.automirrored.filled.PlaylistPlay
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object ComposableLambdas {

    // Built on first use, then reused
    private var folderCopyIcon: ImageVector? = null
    /**
     * Both paths are black fills on a 24 by 24 viewport drawn at 24 dp.
     */
    private fun buildFolderCopyIcon() : ImageVector {
        return ImageVector.Builder(
            name = "Filled.FolderCopy",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                // Rear folder: from (3,6) out to x=1, down to y=19, round to (3,21), across to
                // x=20, up 2 and back to x=3, a 2-unit strip along the left and bottom.
                moveTo(3f, 6f)
                horizontalLineTo(1f)
                verticalLineToRelative(13f)
                curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                horizontalLineToRelative(17f)
                verticalLineToRelative(-2f)
                horizontalLineTo(3f)
                verticalLineTo(6f)
                close()
            }
            path(fill = SolidColor(Color.Black)) {
                // Front folder spans x 5 to 23 and y 4 to 17; the (-2,-2) step from x=14 to (12,2)
                // raises the tab between x=7 and x=12.
                moveTo(21f, 4f)
                horizontalLineToRelative(-7f)
                lineToRelative(-2f, -2f)
                horizontalLineTo(7f)
                curveTo(5.9f, 2f, 5.01f, 2.9f, 5.01f, 4f)
                lineTo(5f, 15f)
                curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                horizontalLineToRelative(14f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                verticalLineTo(6f)
                curveTo(23f, 4.9f, 22.1f, 4f, 21f, 4f)
                close()
            }
        }.build()
    }
    val folderCopyLambda: (@Composable (Modifier) -> Unit) = @Composable { modifier ->
        val copy = folderCopyIcon
        // Builds the vector only while the cache is still null, then stores it.
        val icon = if (copy != null) copy else {
            val icon = buildFolderCopyIcon()
            folderCopyIcon = icon
            icon
        }
        Icon(icon, null, modifier)
    }

    /**
     * playlistAddIconLambda and secondPlaylistAddIconLambda render the same icon.
     */
    val playlistAddIconLambda: (@Composable () -> Unit) = @Composable {
        Icon(Icons.AutoMirrored.Filled.PlaylistAdd, null)
    }

    val secondPlaylistAddIconLambda: (@Composable () -> Unit) = @Composable {
        Icon(Icons.AutoMirrored.Filled.PlaylistAdd, null)
    }

    val playlistPlayIconLambda: (@Composable () -> Unit) = @Composable {
        Icon(Icons.AutoMirrored.Filled.PlaylistPlay, null)
    }
}
