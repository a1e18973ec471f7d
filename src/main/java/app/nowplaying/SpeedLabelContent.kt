/*
 * Shows the translated text for the "Speed" key, read from the app's translation bundle on each
 * composition.
 */
package app.nowplaying

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

internal class SpeedLabelContent(private val context: ViewContext) {
    @Composable
    operator fun invoke() {
            Text(
                context.app.getTranslation().bundle.getString("Speed"),
            )
    }
}
