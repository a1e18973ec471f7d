package Q5

import S.Y2_2
import kotlin.jvm.internal.Lambda

/**
 * Arity 2: composer and changed, with no scope parameter.
 */
class TipText(arity: Int) : Lambda<Unit>(arity), (V.k_2, Int) -> Unit {

    override fun invoke(
        composer: V.k_2,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.w()
        } else {
            // The two escapes form one surrogate pair, so one character precedes the word.
            Y2_2.b(
                "\uD83D\uDC4B Tip", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
        }
    }

    companion object {
        @JvmField
        val instance: TipText = TipText(2)
    }
}
