package app.nowplaying

import P.Q_2
import P.c_2
import S.i0_2
import V.k_2
import h0.h_2
import o0.Z_2
import o0.v_2
import u0.d_2

internal object FilledHeadphonesIconLambda : (h_2, k_2, Int) -> Unit {
    override fun invoke(
        modifier: h_2,
        composer: k_2,
        changed: Int,
    ) {
        var dirty = changed
        // The modifier is compared only while bits 1 to 3 are empty; the result sets 4 or 2.
        if ((changed and 0xe) == 0) {
            dirty = dirty or (if (composer.I(modifier)) 4 else 2)
        }
        // Keeps bits 0, 1, 3, 4 and 6; this needs exactly bits 1 and 4, for example 0x12.
        if ((dirty and 0x5b) == 18 && composer.t()) {
            composer.w()
            return
        }
        // Built once, then cached.
        val icon =
            Q_2.a ?: run {
                val builder = d_2.a_2("Filled.Headphones", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val fill = Z_2(v_2.b)
                val path = c_2.c(12f, 3f)
                path.d(-4.97f, 0f, -9f, 4.03f, -9f, 9f)
                path.m(7f)
                path.d(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                path.f(4f)
                path.m(-8f)
                path.e(5f)
                path.m(-1f)
                path.d(0f, -3.87f, 3.13f, -7f, 7f, -7f)
                path.k(7f, 3.13f, 7f, 7f)
                path.m(1f)
                path.f(-4f)
                path.m(8f)
                path.f(4f)
                path.d(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                path.m(-7f)
                path.c(21f, 7.03f, 16.97f, 3f, 12f, 3f)
                path.b()
                d_2.a_2.a(builder, path.a, fill)
                builder.b().also { Q_2.a = it }
            }
        // Moves dirty bits 1 to 3 into bits 7 to 9 and adds 0x30: dirty 4 gives 0x130, dirty 2
        // gives 0xB0.
        i0_2.b(icon, null, modifier, 0L, composer, dirty shl 6 and 0x380 or 0x30, 8)
    }
}
