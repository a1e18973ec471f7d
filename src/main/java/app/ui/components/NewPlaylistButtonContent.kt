/*
 * Renders a button label, taking the text stored under the "NewPlaylist" key in the app's current
 * translation bundle.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

class NewPlaylistButtonContent(private val viewModel: ViewContext) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(viewModel.app.getTranslation().bundle.getString("NewPlaylist"))
    }
}
