package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/**
 * The text is read from viewModel.app.getTranslation() on every composition.
 */
@Composable

fun AddToPlaylistLabel(viewModel: ViewContext) {

	Text(viewModel.app.getTranslation().bundle.getString("AddToPlaylist"))

}
