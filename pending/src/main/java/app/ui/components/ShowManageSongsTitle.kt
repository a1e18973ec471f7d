package app.ui.components

import androidx.compose.runtime.Composer
import app.navigation.ViewContext
import S.Y2_2

class ShowManageSongsTitle(private val context: ViewContext) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Skipping must still advance the composer past this group.
            composer.skipToGroupEnd()
        } else {
            // Translation is read on every non-skipped call, never cached here.
            val translation = context.app.getTranslation(); Y2_2.b(translation.strings.getString("ManageSongs"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}
