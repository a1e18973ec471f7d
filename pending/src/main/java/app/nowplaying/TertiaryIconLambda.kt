package app.nowplaying

import Q.j_2
import S.i0_2
import V.k_2

internal object TertiaryIconLambda : (k_2, Int) -> Unit {
    override fun invoke(
        composer: k_2,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.w()
        } else {
            // Same body as SecondaryIconLambda; both draw j_2.a().
            i0_2.b(j_2.a(), null, null, 0L, composer, 48, 12)
        }
    }
}
