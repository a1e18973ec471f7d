package app.ui.screens

import app.lanralia.ComposeHelpers

/**
 * A row with the title followed by an icon and description chosen by expandedMap[title].
 */
class ExpandableCardContent(
    val expandedMap: f0.w_2<String, Boolean>,
    val title: String
) : (B.s_2, V.k_2, Int) -> Unit {
    override fun invoke(scope: B.s_2, composer: V.k_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.t()) {
            composer.w()
        } else {
            val modifier = androidx.compose.foundation.layout.f_2.f(
                androidx.compose.foundation.layout.g_2.c(h0.h_2.a_2.b, 1.0f),
                12f
            )
            val rowPolicy = B.r0_2.b(B.d_2.f, h0.b_2.a_2.j, composer, 6)
            val keyHash = composer.D()
            val locals = composer.y()
            val materialized = h0.g_2.b(composer, modifier)
            val constructor = F0.e_2.a_2.b_5
            // Throws unless composer.u() is a V.e_2. Everything after this relies on that.
            if (composer.u() !is V.e_2) {
                I6.k_2.t()
                throw NullPointerException()
            }
            // Emit the row layout node and apply its policy, locals, key hash and modifier.
            composer.s()
            if (composer.m()) {
                composer.B(constructor)
            } else {
                composer.z()
            }
            W0.a_2.k(composer, rowPolicy, F0.e_2.a_2.f)
            W0.a_2.k(composer, locals, F0.e_2.a_2.e_4)
            val setKeyHash = F0.e_2.a_2.g
            // The key hash is written only when composer.m() is true or the value from
            // composer.f() differs from keyHash.
            if (composer.m() || composer.f() != keyHash) {
                ComposeHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            W0.a_2.k(composer, materialized, F0.e_2.a_2.d_4)
            val titleStyle = O0.F_2.a(
                0, 0, 16777211, 0L, 0L, 0L, 0L, null,
                (composer.l(S.d3_2.a_5) as S.c3_2).h,
                null, T0.z_2.F, null, null
            )
            S.Y2_2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer, 0, 0, 65534
            )
            val expandIcon: u0.d_2
            // Both an absent entry and false choose the P.B_2 icon. Only true uses the cached
            // vector.
            if (expandedMap[title] == true) {
                // P.A_2.a holds the built vector, so later runs reuse it instead of rebuilding the
                // 24x24 path.
                var cached = P.A_2.a
                if (cached == null) {
                    // Lazily build and cache the "expand less" chevron vector.
                    val builder = u0.d_2.a_2("Filled.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = o0.Z_2(o0.v_2.b)
                    val path = ArrayList<Any>(32)
                    path.add(u0.g_2.f_2(12.0f, 8.0f))
                    path.add(u0.g_2.m_2(-6.0f, 6.0f))
                    path.add(u0.g_2.m_2(1.41f, 1.41f))
                    path.add(u0.g_2.e_2(12.0f, 10.83f))
                    path.add(u0.g_2.m_2(4.59f, 4.58f))
                    path.add(u0.g_2.e_2(18.0f, 14.0f))
                    path.add(u0.g_2.b_2.c)
                    u0.d_2.a_2.a(builder, path, fill)
                    cached = builder.b()
                    P.A_2.a = cached
                }
                expandIcon = cached
            } else {
                expandIcon = P.B_2.a()
            }
            // The content description uses the same expandedMap[title] check, so the icon and the
            // text always agree.
            S.i0_2.b(
                expandIcon,
                if (expandedMap[title] == true) "Collapse" else "Expand",
                null,
                0L,
                composer,
                0,
                12
            )
            composer.H()
        }
    }
}
