package Q5

import S.Y2_2
import kotlin.jvm.internal.Lambda

/**
 * Arity 2: composer and changed, no scope parameter.
 */
class PasteLinkText(arity: Int) : Lambda<Unit>(arity), (V.k_2, Int) -> Unit {

    override fun invoke(
        composer: V.k_2,
        changed: Int,
    ) {
        // 0xb test: bit 1 set, bits 0 and 3 clear, and t() true.
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.w()
        } else {
            Y2_2.b(
                "Paste Link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
        }
    }

    companion object {
        @JvmField
        val instance: PasteLinkText = PasteLinkText(2)
    }
}
