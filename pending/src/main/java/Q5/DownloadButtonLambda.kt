package Q5

import S.Y2_2
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 counts the unused scope along with composer and changed.
 */
class DownloadButtonLambda(arity: Int) : Lambda<Unit>(arity), (B.u0_2, V.k_2, Int) -> Unit {

    override fun invoke(
        scope: B.u0_2,
        composer: V.k_2,
        changed: Int,
    ) {
        if ((changed and 0x51) == 16 && composer.t()) {
            composer.w()
        } else {
            // Icon, then an 8-wide gap, then the text; the order sets their left-to-right
            // placement.
            S.i0_2.b(P.v_2.a(), "Download Icon", null, o0.v_2.d, composer, 3120, 4)
            scheduling.S_2.d(androidx.compose.foundation.layout.g_2.n(h0.h_2.a_2.b, 8), composer)
            Y2_2.b(
                "Download", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
        }
    }

    companion object {
        @JvmField
        val instance: DownloadButtonLambda = DownloadButtonLambda(3)
    }
}
