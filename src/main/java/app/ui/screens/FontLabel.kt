/*
 * Shows the translated "Font" label, read from the app's current translation bundle whenever
 * Content composes.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

class FontLabel(
    private val viewModel: ViewContext,
) {
    @Composable
    fun Content() {
        Text(text = viewModel.app.getTranslation().bundle.getString("Font"))
    }
}
