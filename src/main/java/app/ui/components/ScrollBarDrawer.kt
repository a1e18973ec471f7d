/*
 * Draws a scroll bar thumb as a filled path at the right edge of the draw area. Its size comes
 * from ScrollBarWidth and ScrollBarHeight, and it is placed offsetY pixels from the top.
 */
package app.ui.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawScope.drawScrollBar(color: Color, offsetY: Float) {
    val barWidth = ScrollBarWidth.toPx()
    val barHeight = ScrollBarHeight.toPx()
    // The radius equals the bar width on both axes, so each rounded left corner curves across the
    // full width.
    val cornerRadius = CornerRadius(barWidth, barWidth)
    val path = Path()
    // Thumb sits at the right edge; only its left corners are rounded
    val rect = Rect(Offset(size.width - barWidth, offsetY), Size(barWidth, barHeight))
    path.addRoundRect(
        RoundRect(
            rect.left,
            rect.top,
            rect.right,
            rect.bottom,
            topLeftCornerRadius = cornerRadius,
            topRightCornerRadius = CornerRadius.Zero,
            bottomRightCornerRadius = CornerRadius.Zero,
            bottomLeftCornerRadius = cornerRadius
        )
    )
    drawPath(path, color)
}
