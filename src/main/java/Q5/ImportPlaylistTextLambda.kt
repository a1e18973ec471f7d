/*
 * Composable callable that renders the translated ImportPlaylist string as Text on each
 * composition.
 */
package Q5

import app.navigation.ViewContext
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class ImportPlaylistTextLambda(private val context: ViewContext) {
    @Composable
    operator fun invoke() {
        Text(context.app.getTranslation().bundle.getString("ImportPlaylist"))
    }
}
