package Q5

import S.Y2_2
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 counts the unused scope along with composer and changed.
 */
class CloseCardLambda(arity: Int) : Lambda<Unit>(arity), (B.s_2, V.k_2, Int) -> Unit {

    override fun invoke(
        scope: B.s_2,
        composer: V.k_2,
        changed: Int,
    ) {
        if ((changed and 0x51) == 16 && composer.t()) {
            composer.w()
        } else {
            // Full-size box centering the label
            val fillModifier = androidx.compose.foundation.layout.g_2.c
            // h0.b_2.a_2.e centres the label in a full-size box.
            val boxPolicy = B.i_2.e(h0.b_2.a_2.e, false)
            val boxHash = composer.D()
            val boxLocals = composer.y()
            val boxMaterialized = h0.g_2.b(composer, fillModifier)
            val createNode = F0.e_2.a_2.b_5
            // Unless composer.u() is a V.e_2 this throws, even if I6.k_2.t() returns.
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
            W0.a_2.k(composer, boxPolicy, F0.e_2.a_2.f)
            W0.a_2.k(composer, boxLocals, F0.e_2.a_2.e_4)
            val setCompositeKeyHash = F0.e_2.a_2.g
            // Writes the hash only on the m() branch or when f() differs.
            if (composer.m() || composer.f() != boxHash) {
                E5.e_2.g(boxHash, composer, boxHash, setCompositeKeyHash)
            }
            W0.a_2.k(composer, boxMaterialized, F0.e_2.a_2.d_4)
            Y2_2.b(
                "Close", null, 0L, 0L, null, null, null, 0L, null, Z0.h_2(3), 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 130558
            )
            // One call here, pairing with the single box opened above.
            composer.H()
        }
    }

    companion object {
        @JvmField
        val instance: CloseCardLambda = CloseCardLambda(3)
    }
}
