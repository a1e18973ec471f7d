package app.nowplaying

import P.O_2
import S.i0_2
import V.k_2

internal object PrimaryIconLambda : (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.w()
        } else {
            // Unlike the secondary and tertiary icons, this one draws O_2.a().
            i0_2.b(O_2.a(), null, null, 0L, composer, 48, 12)
        }
    }
}
