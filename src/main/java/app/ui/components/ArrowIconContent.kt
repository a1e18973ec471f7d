/*
 * Hand-builds two 24-unit circled-arrow vectors and returns one per call, storing each in a
 * file-private object so later calls reuse it. Each path is an inner circle, then an outer circle
 * traced the opposite way, then an arrow. Under the default nonzero fill the two circles leave a
 * ring around the arrow.
 */
package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Arrow-down icon when [isQueueOpen], arrow-up otherwise, shown via Icon;
 *  each vector is cached after its first build and tinted with the current theme's tint. */
@Composable
internal fun ArrowIconContent(isQueueOpen: Boolean) {
    // A vector is built only while its cache is null. For example, the first call with isQueueOpen
    // true builds and stores the down vector, and later true calls reuse that same one.
    val arrowImageVector = if (isQueueOpen) {
        ArrowDownCache.icon ?: buildArrowDown().also { ArrowDownCache.icon = it }
    } else {
        ArrowUpCache.icon ?: buildArrowUp().also { ArrowUpCache.icon = it }
    }
    Icon(arrowImageVector, null, tint = LocalContentColor.current)
}

private fun buildArrowDown(): ImageVector {
    // Inner circle of radius 8, traced clockwise from the top through (20,12), (12,20) and (4,12).
    // Each reflective curve mirrors the previous control point, so these commands must keep their
    // order.
    val pathBuilder = PathBuilder().moveTo(12f, 4f)
    pathBuilder.curveToRelative(4.41f, 0f, 8f, 3.59f, 8f, 8f).also { pathBuilder.reflectiveCurveToRelative(-3.59f,
        8f, -8f, 8f) }
    pathBuilder.reflectiveCurveToRelative(-8f, -3.59f, -8f, -8f).also { pathBuilder.reflectiveCurveTo(7.59f, 4f, 12f, 4f) }
    // Outer circle of radius 10, traced counterclockwise, so the windings cancel inside radius 8
    // and only the band out to 10 is filled.
    pathBuilder.moveTo(12f, 2f).also { pathBuilder.curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f) }
    pathBuilder.curveToRelative(0f, 5.52f, 4.48f, 10f, 10f, 10f).also { pathBuilder.curveToRelative(5.52f,
        0f, 10f, -4.48f, 10f, -10f) }
    pathBuilder.curveTo(22f, 6.48f, 17.52f, 2f, 12f, 2f).also { pathBuilder.lineTo(12f, 2f) }
    pathBuilder.close()
    // Down arrow: a 2-wide stem from y 8 to 12, then a head whose tip is at (12,16).
    pathBuilder.moveTo(13f, 12f).also { pathBuilder.lineToRelative(0f, -4f) }
    pathBuilder.horizontalLineToRelative(-2f).also { pathBuilder.lineToRelative(0f, 4f) }
    pathBuilder.horizontalLineTo(8f).also { pathBuilder.lineToRelative(4f, 4f) }
    pathBuilder.lineToRelative(4f, -4f).also { pathBuilder.horizontalLineTo(13f) }
    pathBuilder.close()
    // The viewport equals the 24 dp default size, so one path unit is one dp.
    return ImageVector.Builder(
        name = "Filled.ArrowCircleDown",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).addPath(pathData = pathBuilder.nodes, fill = SolidColor(Color.Black)).build()
}

private fun buildArrowUp(): ImageVector {
    // Mirror image of the down ring: the inner circle starts at the bottom (12,20) and still runs
    // clockwise.
    val pathBuilder = PathBuilder().moveTo(12f, 20f)
    pathBuilder.curveToRelative(-4.41f, 0f, -8f, -3.59f, -8f, -8f).also { pathBuilder.reflectiveCurveToRelative(3.59f,
        -8f, 8f, -8f) }
    pathBuilder.reflectiveCurveToRelative(8f, 3.59f, 8f, 8f).also { pathBuilder.reflectiveCurveTo(16.41f, 20f, 12f, 20f) }
    pathBuilder.moveTo(12f, 22f).also { pathBuilder.curveToRelative(5.52f, 0f, 10f, -4.48f, 10f, -10f).also {
        pathBuilder.curveToRelative(0f, -5.52f, -4.48f, -10f, -10f, -10f) } }
    pathBuilder.curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f).also { pathBuilder.curveTo(2f, 17.52f, 6.48f, 22f, 12f,
        22f) }
    pathBuilder.lineTo(12f, 22f).also { pathBuilder.close() }
    // Up arrow: the relative +3 takes (13,12) to the head corner (16,12), and the tip is at
    // (12,8).
    pathBuilder.moveTo(11f, 12f).also { pathBuilder.lineToRelative(0f, 4f) }
    pathBuilder.horizontalLineToRelative(2f).also { pathBuilder.lineToRelative(0f, -4f) }
    pathBuilder.horizontalLineToRelative(3f).also { pathBuilder.lineToRelative(-4f, -4f) }
    pathBuilder.lineToRelative(-4f, 4f).also { pathBuilder.horizontalLineTo(11f) }
    pathBuilder.close()
    return ImageVector.Builder(
        name = "Filled.ArrowCircleUp",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).addPath(pathData = pathBuilder.nodes, fill = SolidColor(Color.Black)).build()
}

/** The arrow-down vector, built on first use. */
private object ArrowDownCache {
    /**
     * Only set in this file and never cleared here.
     */
    var icon: ImageVector? = null
}

/** The arrow-up vector, built on first use. */
private object ArrowUpCache {
    var icon: ImageVector? = null
}
