/*
 * Shows a text label made of the translated "ViewArtist" string, a colon and a space, then the
 * given artist name.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

class ArtistTitleText(
    private val context: ViewContext,
    private val artistName : String
) {
    @Composable
    operator fun invoke() {
        Text(text = context.app.getTranslation().bundle.getString("ViewArtist") + ": " + artistName)
    }
}
