package app.ui.components

import androidx.compose.runtime.Composable

object ComposableSingletonsEight {
    @Composable
    operator fun invoke() {
        // Built only when the cached value is null, then stored in P.w_2.a so later calls reuse
        // it.
        var icon = P.w_2.a
        if (icon == null) {
            icon = u0.d_2.a_2("Filled.Edit",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L,
                0,
                false,
                96).apply {
                val builder = u0.e_2()
                val color = o0.Z_2(o0.v_2.b)

                builder.i(3.0F, 17.25F)
                builder.l(21.0F)
                builder.f(3.75F)
                builder.g(17.81F, 9.94F)
                builder.h(-3.75F, -3.75F)
                builder.g(3.0F, 17.25F)

                // Path data comes in two groups, each ended by builder.b().
                builder.b()
                builder.i(20.71F, 7.04F)
                builder.d(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F)
                builder.h(-2.34F, -2.34F)
                builder.d(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F)
                builder.h(-1.83F, 1.83F)
                builder.h(3.75F, 3.75F)
                builder.h(1.83F, -1.83F)
                builder.b()

                // Both groups are added with the single color built above.
                u0.d_2.a_2.a(this, builder.a, color)
            }.b().also { P.w_2.a = it }
        }

        S.i0_2.b(icon, null)
    }
}
