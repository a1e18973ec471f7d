package Q5

import kotlin.jvm.internal.Lambda

class ClearIconLambda(arity: Int) : Lambda<Unit>(arity), (V.k_2, Int) -> Unit {

    override fun invoke(
        composer: V.k_2,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.w()
        } else {
            val modifier = androidx.compose.foundation.layout.g_2.k(h0.h_2.a_2.b, 24)
            // Q.c_2.a holds the built icon, so the path below runs only while it is null.
            var icon = Q.c_2.a
            // Builds the outlined cancel icon once and caches it
            if (icon == null) {
                // Path coordinates lie in the 24 by 24 space given to this builder.
                val builder = u0.d_2.a_2("Outlined.Cancel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                u0.m_2.a
                val fill = o0.Z_2(o0.v_2.b)
                // The first two closed shapes are centred on (12, 12): the outer reaches 10 from
                // centre, the inner 8.
                val path = P.c_2.c(12.0f, 2.0f)
                path.c(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
                path.k(4.47f, 10.0f, 10.0f, 10.0f)
                path.k(10.0f, -4.47f, 10.0f, -10.0f)
                path.j(17.53f, 2.0f, 12.0f, 2.0f)
                path.b()
                path.i(12.0f, 20.0f)
                path.d(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                path.k(3.59f, -8.0f, 8.0f, -8.0f)
                path.k(8.0f, 3.59f, 8.0f, 8.0f)
                path.k(-3.59f, 8.0f, -8.0f, 8.0f)
                path.b()
                // Third shape uses 1.41 offsets, such as 15.59 = 17 - 1.41 and 10.59 = 12 - 1.41.
                path.i(15.59f, 7.0f)
                path.g(12.0f, 10.59f)
                path.g(8.41f, 7.0f)
                path.g(7.0f, 8.41f)
                path.g(10.59f, 12.0f)
                path.g(7.0f, 15.59f)
                path.g(8.41f, 17.0f)
                path.g(12.0f, 13.41f)
                path.g(15.59f, 17.0f)
                path.g(17.0f, 15.59f)
                path.g(13.41f, 12.0f)
                path.g(17.0f, 8.41f)
                path.b()
                u0.d_2.a_2.a(builder, path.a, fill)
                icon = builder.b()
                Q.c_2.a = icon
            }
            // Drawn at size 24, matching the builder's 24 by 24 space.
            S.i0_2.b(icon, "clear", modifier, (composer.l(S.L_2.a_5) as S.K_2).s, composer, 432, 0)
        }
    }

    companion object {
        @JvmField
        val instance: ClearIconLambda = ClearIconLambda(2)
    }
}
