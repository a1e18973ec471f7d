package app.nowplaying

import P.c_2
import Q.h_2
import S.i0_2
import V.k_2
import o0.Z_2
import o0.v_2
import u0.d_2

internal object MoreHorizIconLambda : (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, changed: Int) {
        // Passes only with bit 1 set and bits 0 and 3 clear, for example changed = 2.
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.w()
            return
        }
        // Built once, then cached.
        val icon =
            h_2.a ?: run {
                val builder = d_2.a_2("Outlined.MoreHoriz", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val fill = Z_2(v_2.b)
                // The same relative steps repeat from starts (6,10), (18,10) and (12,10), so the
                // three shapes differ only in x.
                val path = c_2.c(6f, 10f)
                path.d(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                path.k(0.9f, 2f, 2f, 2f)
                path.k(2f, -0.9f, 2f, -2f)
                path.k(-0.9f, -2f, -2f, -2f)
                path.b()
                path.i(18f, 10f)
                path.d(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                path.k(0.9f, 2f, 2f, 2f)
                path.k(2f, -0.9f, 2f, -2f)
                path.k(-0.9f, -2f, -2f, -2f)
                path.b()
                path.i(12f, 10f)
                path.d(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                path.k(0.9f, 2f, 2f, 2f)
                path.k(2f, -0.9f, 2f, -2f)
                path.k(-0.9f, -2f, -2f, -2f)
                path.b()
                d_2.a_2.a(builder, path.a, fill)
                builder.b().also { h_2.a = it }
            }
        i0_2.b(icon, null, null, 0L, composer, 48, 12)
    }
}
