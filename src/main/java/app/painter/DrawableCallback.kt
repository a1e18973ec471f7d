/*
 * Passes a drawable's redraw and animation-frame requests on to the painter's state and to the
 * main-thread handler.
 */
package app.painter

import android.graphics.drawable.Drawable

import app.painter.DrawablePainter.Companion.intrinsicSize

class DrawableCallback(val painter: DrawablePainter) : Drawable.Callback {

    override fun invalidateDrawable(d: Drawable) {
        // Bumping the counter makes Compose run the next draw again, because onDraw reads this
        // value.
        painter.invalidations.value += 1

        // Always update our intrinsic size when invalidate is called
        painter.size.value = d.intrinsicSize
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        mainHandler.value.postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        mainHandler.value.removeCallbacks(what)
    }
}
