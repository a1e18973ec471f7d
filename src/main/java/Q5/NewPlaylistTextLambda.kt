/*
 * Composable callable that renders the translated NewPlaylist string as Text on each composition.
 */
package Q5

import app.navigation.ViewContext
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class NewPlaylistTextLambda(private val context: ViewContext) {
    @Composable
    operator fun invoke() {
        Text(context.app.getTranslation().bundle.getString("NewPlaylist"))
    }
}
