package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/**
 * The text is read from the translation on every composition.
 */
@Composable

fun SubtitleContent(viewModel: ViewContext) {

	Text(viewModel.app.getTranslation().bundle.getString("Subtitle"))

}
