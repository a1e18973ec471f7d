package app.ui.components

import androidx.compose.runtime.Composer
import app.navigation.ViewContext
import S.Y2_2

class ShowAlbumCountTitle(
    val context: ViewContext, private val count: Int?, val names: List<String>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val translation = context.app.getTranslation()
            // Explicit count wins; null falls back to names.size, e.g. three names give 3.
            val total = count ?: names.size
            // Count is passed as a String, so XAlbums needs %s, not %d.
            Y2_2.b(String.format(translation.strings.getString("XAlbums"), "$total"), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}
