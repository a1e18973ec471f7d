package Q5

import H5.Song
import N5.ViewContext
import kotlin.jvm.internal.Lambda

/**
 * Card body for one Song: backdrop, gradient, then a row of thumbnail and text. Arity 3 counts
 * scope, composer and changed.
 */
class PlaylistCardContent(
    @JvmField val state: Song,
    @JvmField val context: ViewContext,
    @JvmField val containerColor: Long,
) : Lambda<Unit>(3), (B.s_2, V.k_2, Int) -> Unit {

    override fun invoke(scope: B.s_2, composer: V.k_2, changed: Int) {
        // 0x51 is 0b1010001; the body is bypassed only when bit 4 alone of those three bits is set
        // and composer.t() returns true.
        if ((changed and 0x51) == 16 && composer.t()) {
            composer.w()
        } else {
            val modifier = h0.h_2.a_2.b
            val topStart = h0.b_2.a_2.a

            // Outer box: artwork backdrop with a gradient and the content row on top
            val outerPolicy = B.i_2.e(topStart, false)
            val outerHash = composer.D()
            val outerLocals = composer.y()
            val outerMaterialized = h0.g_2.b(composer, modifier)
            // This one createNode serves every box, row and column opened below.
            val createNode = F0.e_2.a_2.b_5
            // Unless composer.u() is a V.e_2 this throws; the throw ends the branch even if
            // I6.k_2.t() returns.
            if (composer.u() !is V.e_2) {
                I6.k_2.t()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.B(createNode)
            } else {
                composer.z()
            }
            val setMeasurePolicy = F0.e_2.a_2.f
            W0.a_2.k(composer, outerPolicy, setMeasurePolicy)
            val setLocals = F0.e_2.a_2.e_4
            W0.a_2.k(composer, outerLocals, setLocals)
            val setCompositeKeyHash = F0.e_2.a_2.g
            // The hash is written only on the m() branch or when f() differs from it, so an
            // unchanged hash writes nothing.
            if (composer.m() || composer.f() != outerHash) {
                E5.e_2.g(outerHash, composer, outerHash, setCompositeKeyHash)
            }
            val setModifier = F0.e_2.a_2.d_4
            W0.a_2.k(composer, outerMaterialized, setModifier)

            val boxScope = androidx.compose.foundation.layout.c_2.a
            val context = this.context
            val app = context.app
            val state = this.state
            // Backdrop and thumbnail each build their own request from the same state; the
            // backdrop uses crop, the thumbnail fit.
            val backdropRequest = state.imageRequest(app).a()
            val crop = D0.i_2.a_2.c
            N2.p_2.a(backdropRequest, boxScope.e(modifier), crop, 0, composer, 1572920, 4024)

            val gradientBase = boxScope.e(modifier)
            val color = containerColor
            // Three stops taken from containerColor at 0.2, 0.7 and 0.8, passed in that order.
            val gradientStart = o0.v_2.b(color, 0.2f)
            val gradientMiddle = o0.v_2.b(color, 0.7f)
            val gradientEnd = o0.v_2.b(color, 0.8f)
            // Emitted after the backdrop image so it stacks above it inside the outer box.
            B.i_2.a(
                androidx.compose.foundation.a_2.a(
                    gradientBase,
                    o0.p_2.a_2.a(scheduling.S_2.N(o0.v_2(gradientStart), o0.v_2(gradientMiddle), o0.v_2(gradientEnd)))
                ),
                composer,
                0
            )

            // Content row: thumbnail followed by the text column
            val rowModifier = androidx.compose.foundation.layout.f_2.f(modifier, 8)
            val rowPolicy = B.r0_2.b(B.d_2.a, h0.b_2.a_2.j, composer, 0)
            val rowHash = composer.D()
            val rowLocals = composer.y()
            val rowMaterialized = h0.g_2.b(composer, rowModifier)
            if (composer.u() !is V.e_2) {
                I6.k_2.t()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.B(createNode)
            } else {
                composer.z()
            }
            W0.a_2.k(composer, rowPolicy, setMeasurePolicy)
            W0.a_2.k(composer, rowLocals, setLocals)
            if (composer.m() || composer.f() != rowHash) {
                E5.e_2.g(rowHash, composer, rowHash, setCompositeKeyHash)
            }
            W0.a_2.k(composer, rowMaterialized, setModifier)

            // Thumbnail box
            val thumbnailPolicy = B.i_2.e(topStart, false)
            val thumbnailHash = composer.D()
            val thumbnailLocals = composer.y()
            val thumbnailMaterialized = h0.g_2.b(composer, modifier)
            if (composer.u() !is V.e_2) {
                I6.k_2.t()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.B(createNode)
            } else {
                composer.z()
            }
            W0.a_2.k(composer, thumbnailPolicy, setMeasurePolicy)
            W0.a_2.k(composer, thumbnailLocals, setLocals)
            if (composer.m() || composer.f() != thumbnailHash) {
                E5.e_2.g(thumbnailHash, composer, thumbnailHash, setCompositeKeyHash)
            }
            W0.a_2.k(composer, thumbnailMaterialized, setModifier)
            val thumbnailRequest = state.imageRequest(context.app).a()
            val fit = D0.i_2.a_2.a
            N2.p_2.a(
                thumbnailRequest,
                T0.e_2.o(
                    androidx.compose.foundation.layout.b_2.b(modifier).m(androidx.compose.foundation.layout.g_2.b),
                    H.f_2.a(4)
                ),
                fit,
                0,
                composer,
                1572920,
                4024
            )

            // Centered overlay on the thumbnail
            val overlayModifier = boxScope.e(modifier)
            // Uses h0.b_2.a_2.e rather than topStart, which centres the overlay.
            val overlayPolicy = B.i_2.e(h0.b_2.a_2.e, false)
            val overlayHash = composer.D()
            val overlayLocals = composer.y()
            val overlayMaterialized = h0.g_2.b(composer, overlayModifier)
            if (composer.u() !is V.e_2) {
                I6.k_2.t()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.B(createNode)
            } else {
                composer.z()
            }
            W0.a_2.k(composer, overlayPolicy, setMeasurePolicy)
            W0.a_2.k(composer, overlayLocals, setLocals)
            if (composer.m() || composer.f() != overlayHash) {
                E5.e_2.g(overlayHash, composer, overlayHash, setCompositeKeyHash)
            }
            W0.a_2.k(composer, overlayMaterialized, setModifier)

            // Tinted badge holding the icon
            val badgeModifier = androidx.compose.foundation.layout.f_2.f(
                androidx.compose.foundation.a_2.b(modifier, o0.v_2.b(color, 0.25f), H.f_2.a),
                1
            )
            // Badge background is containerColor at 0.25 with padding 1 around a 20-size icon.
            val badgePolicy = B.i_2.e(topStart, false)
            val badgeHash = composer.D()
            val badgeLocals = composer.y()
            val badgeMaterialized = h0.g_2.b(composer, badgeModifier)
            if (composer.u() !is V.e_2) {
                I6.k_2.t()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.B(createNode)
            } else {
                composer.z()
            }
            W0.a_2.k(composer, badgePolicy, setMeasurePolicy)
            W0.a_2.k(composer, badgeLocals, setLocals)
            if (composer.m() || composer.f() != badgeHash) {
                E5.e_2.g(badgeHash, composer, badgeHash, setCompositeKeyHash)
            }
            W0.a_2.k(composer, badgeMaterialized, setModifier)
            S.i0_2.b(P.d0_2.a(), null, androidx.compose.foundation.layout.g_2.k(modifier, 20), 0L, composer, 432, 8)
            // Three calls pair with the badge, overlay and thumbnail opened above; the row and
            // outer box are still open here.
            composer.H()
            composer.H()
            composer.H()

            // A 16-wide gap between the thumbnail and the text column.
            scheduling.S_2.d(androidx.compose.foundation.layout.g_2.n(modifier, 16), composer)

            // Text column: title and joined artists
            val fillModifier = androidx.compose.foundation.layout.g_2.c
            val columnPolicy = B.p_2.a(B.d_2.e, h0.b_2.a_2.m, composer, 6)
            val columnHash = composer.D()
            val columnLocals = composer.y()
            val columnMaterialized = h0.g_2.b(composer, fillModifier)
            if (composer.u() !is V.e_2) {
                I6.k_2.t()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.B(createNode)
            } else {
                composer.z()
            }
            W0.a_2.k(composer, columnPolicy, setMeasurePolicy)
            W0.a_2.k(composer, columnLocals, setLocals)
            if (composer.m() || composer.f() != columnHash) {
                E5.e_2.g(columnHash, composer, columnHash, setCompositeKeyHash)
            }
            W0.a_2.k(composer, columnMaterialized, setModifier)
            val typographyLocal = S.d3_2.a_5
            val titleStyle = (composer.l(typographyLocal) as S.c3_2).h
            S.Y2_2.b(
                state.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle,
                composer, 0, 3120, 55294
            )
            // J and A bracket only the conditional artists text; keep the branch between them.
            composer.J(884752285)
            val artists = state.artists
            // An empty list emits no second line at all, not a blank one.
            if (!artists.isEmpty()) {
                S.Y2_2.b(
                    X5.r_2.M0(artists, null, null, null, null, 63), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 2, false, 2, 0, null, (composer.l(typographyLocal) as S.c3_2).k, composer, 0, 3120, 55294
                )
            }
            composer.A()
            // Pairs with the column, row and outer box, the last three still open.
            composer.H()
            composer.H()
            composer.H()
        }
    }
}
