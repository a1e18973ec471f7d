package app.painter

import A0.M_2

import I6.k_2

import V.A1_2
import V.Y0_2

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View

import a1.l_2

import n0.f_2
import n0.g_2

import o0.w_2

import q2.c_2

import t0.b_2

class DrawablePainter(
    val drawable: Drawable,
) : b_2(), Y0_2 {

    val invalidations = k_2.u(0, A1_2.a)
    val size = k_2.u(drawable.intrinsicSize, A1_2.a)
    val callback = M_2.s { DrawableCallback(this) }

    init {
        // A negative intrinsic width or height means the drawable has no fixed size, so bounds
        // wait for draw.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun b() {
        c()
    }

    override fun c() {
        drawable.let { d ->
            if (d is Animatable) d.stop()
            d.setVisible(false, false)
            // Detaching the callback stops the drawable from invalidating or scheduling through
            // this painter.
            d.callback = null
        }
    }

    override fun h() = size.value.a

    override fun i(
        drawScope: q0.f_2,
    ) {
        // Reading the invalidation counter makes this draw observe the drawable's invalidations
        invalidations.value

        // Bounds follow the current draw area on every draw.
        drawable.setBounds(
            0,
            0,
            B3.f_2.c(f_2.d(drawScope.c())),
            B3.f_2.c(f_2.b(drawScope.c())),
        )
        with(drawScope.M0().b()) {
            // r() sits in finally so it always follows h(), even when draw throws.
            try {
                h()
                drawable.draw(o0.c_2.a(this))
            } finally {
                r()
            }
        }
    }

    override fun a(alpha: Float): Boolean {
        // The incoming alpha is scaled by 255 to the drawable's 0–255 range.
        drawable.alpha = o6.j_2.C(B3.f_2.c(alpha * 255), 0, 255)
        return true
    }

    override fun e(colorFilter: w_2?): Boolean {
        drawable.colorFilter = colorFilter?.a
        return true
    }

    override fun f(layoutDirection: l_2) {
        drawable.setLayoutDirection(
            when (layoutDirection.ordinal) {
                0 -> View.LAYOUT_DIRECTION_LTR
                1 -> View.LAYOUT_DIRECTION_RTL
                else -> throw c_2()
            }
        )
    }

    override fun d() {
        // The callback is attached before start so the first animation frames reach the painter.
        drawable.callback = callback.value
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    companion object {
        /**
         * If either dimension is negative, f_2.c is used instead of a size.
         */
        val Drawable.intrinsicSize: f_2
            get() = f_2(
                if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
                    g_2.a(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
                } else {
                    f_2.c
                }
            )
    }
}
