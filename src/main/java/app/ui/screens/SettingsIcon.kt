/*
 * Builds a filled settings vector icon from path commands and draws it with a localized content
 * description. The vector is built on the first call and kept in a file-level variable, so later
 * compositions reuse that ImageVector and skip path construction; only the translation lookup runs
 * every time.
 */
package app.ui.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext

/**
 * Null until the first SettingsIcon call stores the built vector; nothing in this file resets it,
 * so every later caller gets that same instance.
 */
private var cachedSettingsIcon: ImageVector? = null

@Composable
fun SettingsIcon(viewContext: ViewContext) {
    // The icon is built once and cached for later calls
    val cached = cachedSettingsIcon
    val icon = cached ?: run {
        // A 24 by 24 dp default size over a 24 by 24 viewport maps one path unit to one dp;
        // autoMirror false keeps the icon unflipped in right-to-left layouts.
        val builder = ImageVector.Builder(
            "Filled.Settings",
            24.0f.dp,
            24.0f.dp,
            24.0f,
            24.0f,
            autoMirror = false
        )
        val brush = SolidColor(Color.Black)
        // The first subpath starts and ends at (19.14, 12.94); relative commands offset from the
        // current point, while absolute ones use viewport coordinates.
        val path: PathBuilder = PathBuilder().moveTo(19.14f, 12.94f)
        path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
        path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
        path.lineToRelative(2.03f, -1.58f)
        path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
        path.lineToRelative(-1.92f, -3.32f)
        path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
        path.lineToRelative(-2.39f, 0.96f)
        path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
        path.lineTo(14.4f, 2.81f)
        path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
        path.horizontalLineToRelative(-3.84f)
        path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
        path.lineTo(9.25f, 5.35f)
        path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
        path.lineTo(5.24f, 5.33f)
        path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
        path.lineTo(2.74f, 8.87f)
        path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
        path.lineToRelative(2.03f, 1.58f)
        path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
        // A reflective curve mirrors the previous curve's second control point to get its first,
        // so only the second control point and the end are given.
        path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f)
        path.lineToRelative(-2.03f, 1.58f)
        path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
        path.lineToRelative(1.92f, 3.32f)
        path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
        path.lineToRelative(2.39f, -0.96f)
        path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
        path.lineToRelative(0.36f, 2.54f)
        path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
        path.horizontalLineToRelative(3.84f)
        path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
        path.lineToRelative(0.36f, -2.54f)
        path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
        path.lineToRelative(2.39f, 0.96f)
        path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
        path.lineToRelative(1.92f, -3.32f)
        path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
        path.lineTo(19.14f, 12.94f)
        path.close()
        // Traced, this subpath runs from (12, 15.6) through (8.4, 12), (12, 8.4) and (15.6, 12)
        // back to its start, each point 3.6 units from (12, 12).
        path.moveTo(12.0f, 15.6f)
        path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
        path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f)
        path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f)
        path.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f)
        path.close()
        builder.addPath(pathData = path.nodes, fill = brush)
        builder.build().also { cachedSettingsIcon = it }
    }
    val string = viewContext.app.getTranslation().bundle.getString("Settings")
    Icon(icon, string)
}
