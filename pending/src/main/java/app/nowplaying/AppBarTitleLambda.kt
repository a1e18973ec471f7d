package app.nowplaying

import B.u0_2
import V.k_2
import app.ui.components.VerticalSpacer

internal object AppBarTitleLambda : (u0_2, k_2, Int) -> Unit {
    override fun invoke(
        scope: u0_2,
        composer: k_2,
        changed: Int,
    ) {
        // Passes only with bit 4 set and bits 0 and 6 clear, for example changed = 16.
        if ((changed and 0x51) == 16 && composer.t()) {
            composer.w()
        } else {
            VerticalSpacer(composer, 0)
        }
    }
}
