package app.nowplaying

import S.Y2_2
import V.k_2
import app.ui.screens.PlaybackState

internal class SpeedValueContent(private val playbackItem: PlaybackState) : (k_2, Int) -> Unit {
    override fun invoke(
        composer: k_2,
        changed: Int,
    ) {
        // Passes only with bit 1 set and bits 0 and 3 clear, for example changed = 2.
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.w()
        } else {
            // Prefixes the speed with "x", so 1.5 shows as "x1.5".
            Y2_2.b(
                "x" + playbackItem.speed,
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
        }
    }
}
