package app.nowplaying

import P.B_2
import S.i0_2
import V.k_2
import androidx.compose.foundation.layout.g_2
import h0.h_2

internal object AppBarActionSpacerLambda : (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, changed: Int) {
        // Passes only with bit 1 set and bits 0 and 3 clear, for example changed = 2.
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.w()
        } else {
            // Uses the same arguments as AppBarIconSpacerLambda, including the 32f.
            i0_2.b(
                B_2.a(),
                null,
                g_2.k(h_2.a_2.b, 32f),
                0L,
                composer,
                432,
                8,
            )
        }
    }
}
