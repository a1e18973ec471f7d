package app.nowplaying

import B.s_2
import S.m0_2
import V.k_2
import app.navigation.ViewContext
import app.ui.screens.PlaybackState
import app.compose.util.b_2

/**
 * Content of the now playing card: one item built from the header, body and footer lambdas.
 */
internal class NowPlayingCardContent(
    private val container: ViewContext,
    private val playbackItem: PlaybackState,
) : (s_2, k_2, Int) -> Unit {
    override fun invoke(
        scope: s_2,
        composer: k_2,
        changed: Int,
    ) {
        // The mask keeps bits 0, 4 and 6, and the test passes only with bit 4 set and the other
        // two clear. For example, changed = 0x12 passes and 0x11 does not.
        if ((changed and 0x51) == 16 && composer.t()) {
            composer.w()
        } else {
            // Header, body and footer go in the first, fourth and fifth arguments; all other slots
            // stay null.
            m0_2.a(
                b_2.c(-680476321, NowPlayingHeaderContent(container = container), composer),
                null,
                null,
                b_2.c(-1719370142, NowPlayingBodyContent(container = container, playbackItem = playbackItem), composer),
                b_2.c(-634012317, NowPlayingFooterContent(playbackItem = playbackItem), composer),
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
