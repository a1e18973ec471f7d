package app.nowplaying

import S.Y2_2
import V.k_2
import app.navigation.ViewContext

internal class SpeedLabelContent(private val container: ViewContext) : (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, changed: Int) {
        // Passes only with bit 1 set and bits 0 and 3 clear, for example changed = 2.
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.w()
        } else {
            // The label is looked up under the key "Speed" on every run.
            Y2_2.b(
                container.app.getResourceBundle().strings.getString("Speed"),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
        }
    }
}
