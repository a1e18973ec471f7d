/*
 * Composable label rendering the "Display" string from the view context's current translation
 * bundle.
 */
package app.ui.components

import app.navigation.ViewContext
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class DisplayLabel(
    private val context: ViewContext,
) {
    @Composable
    operator fun invoke() {
        Text(context.app.getTranslation().bundle.getString("Display"))
    }
}
