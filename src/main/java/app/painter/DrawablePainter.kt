/*
 * Draws an Android Drawable through a Compose Painter and ties the drawable's lifecycle to
 * composition. When the painter is remembered, it installs a DrawableCallback, makes the drawable
 * visible and starts any animation; forgetting or abandoning the painter undoes all three. Each
 * time the drawable invalidates itself, it bumps a counter that onDraw reads, which makes Compose
 * redraw. The size state is refreshed from the drawable's intrinsic size on each invalidation.
 */
package app.painter

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View

import kotlin.math.roundToInt

class DrawablePainter(
    val drawable: Drawable,
) : Painter(), RememberObserver {

    val invalidations = mutableIntStateOf(0)
    val size = mutableStateOf(drawable.intrinsicSize)
    /**
     * Lazy, so the callback is only built when onRemembered first asks for it.
     */
    val callback = lazy { DrawableCallback(this) }

    init {
        // A drawable with no intrinsic size reports a negative width or height and keeps its
        // bounds until onDraw sets them to the draw area.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun onAbandoned() {
        onForgotten()
    }

    override fun onForgotten() {
        drawable.let { d ->
            if (d is Animatable) d.stop()
            d.setVisible(false, false)
            // Clearing the callback stops the drawable from reaching back into this painter after
            // it leaves composition.
            d.callback = null
        }
    }

    override val intrinsicSize: Size get() = size.value

    override fun DrawScope.onDraw() {
        // Reading the invalidation counter makes this draw observe the drawable's invalidations
        invalidations.value

        // Bounds follow the draw scope's size, so a 100.4 by 50.6 area gives bounds 0, 0, 100, 51.
        drawable.setBounds(
            0,
            0,
            size.width.roundToInt(),
            size.height.roundToInt(),
        )
        with(drawContext.canvas) {
            // restore() sits in finally so it always follows save(), even when draw throws.
            try {
                save()
                drawable.draw(nativeCanvas)
            } finally {
                restore()
            }
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Compose alpha runs from 0 to 1 and the drawable's from 0 to 255, so 0.5 becomes 127.5,
        // which rounds to 128; coerceIn clamps any value outside that range.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        // Returns the drawable's own result, which tells Compose whether the direction change
        // altered its appearance.
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
            }
        )
    }

    override fun onRemembered() {
        drawable.callback = callback.value
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    companion object {
        /**
         * If either dimension is negative, Size.Unspecified is used instead of a size.
         */
        val Drawable.intrinsicSize: Size
            get() = if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
                Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
            } else {
                Size.Unspecified
            }
    }
}
