/*
 * Shows the translated "FadePlaybackInOut" label, looking the string up in the app's current
 * translation bundle whenever Content composes.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

class FadePlaybackLabel(
    private val viewModel: ViewContext,
) {
    @Composable
    fun Content() {
        Text(text = viewModel.app.getTranslation().bundle.getString("FadePlaybackInOut"))
    }
}
