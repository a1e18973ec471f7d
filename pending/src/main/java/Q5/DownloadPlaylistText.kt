package Q5

import S.Y2_2
import kotlin.jvm.internal.Lambda

/**
 * Arity must match the parameter count: 2 for composer and changed.
 */
class DownloadPlaylistText(arity: Int) : Lambda<Unit>(arity), (V.k_2, Int) -> Unit {

    override fun invoke(
        composer: V.k_2,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.w()
        } else {
            // Only this label sets a size, o(20), and a weight; the others pass defaults.
            val fontWeight = T0.z_2.F
            Y2_2.b(
                "Download Playlist, Albums and Tracks", null, 0L, A0.M_2.o(20), null, fontWeight, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030
            )
        }
    }

    companion object {
        @JvmField
        val instance: DownloadPlaylistText = DownloadPlaylistText(2)
    }
}
