package app.nowplaying

import B.s_2
import S.m0_2
import V.k_2
import app.navigation.ViewContext
import app.ui.screens.PlaybackState
import app.compose.util.b_2

/**
 * Speed card content: one item with the speed label, the current speed and an icon.
 */
internal class SpeedCardContent(
    private val container: ViewContext,
    private val playbackItem: PlaybackState,
) : (s_2, k_2, Int) -> Unit {
    override fun invoke(
        scope: s_2,
        composer: k_2,
        changed: Int,
    ) {
        // The mask keeps bits 0, 4 and 6; it passes only with bit 4 set and bits 0 and 6 clear,
        // for example 0x12.
        if ((changed and 0x51) == 16 && composer.t()) {
            composer.w()
        } else {
            // The fifth argument is the shared secondaryIconLambda, so the same instance is reused
            // on every run.
            m0_2.a(
                b_2.c(1714574496, SpeedLabelContent(container = container), composer),
                null,
                null,
                b_2.c(675680675, SpeedValueContent(playbackItem = playbackItem), composer),
                IconLambdas.secondaryIconLambda,
                null,
                null,
                0f,
                0f,
                composer,
                27654,
                486,
            )
        }
    }
}
