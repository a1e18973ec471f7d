package Q5

import S.Y2_2
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 counts the unused scope along with composer and changed.
 */
class AllSongsLoadedText(arity: Int) : Lambda<Unit>(arity), (B.u0_2, V.k_2, Int) -> Unit {

    override fun invoke(
        scope: B.u0_2,
        composer: V.k_2,
        changed: Int,
    ) {
        // Same 0x51 test as the card: bit 4 alone set among bits 0, 4 and 6.
        if ((changed and 0x51) == 16 && composer.t()) {
            composer.w()
        } else {
            Y2_2.b(
                "All Songs Loaded", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
        }
    }

    companion object {
        @JvmField
        val instance: AllSongsLoadedText = AllSongsLoadedText(3)
    }
}
