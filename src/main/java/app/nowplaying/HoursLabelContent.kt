/*
 * Renders a composable Text showing the translation bundle's string for the key "Hours".
 */
package app.nowplaying

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

class HoursLabelContent(
    val context: ViewContext,
) {
    @Composable
    operator fun invoke() {
        Text(context.app.getTranslation().bundle.getString("Hours"))
    }
}
