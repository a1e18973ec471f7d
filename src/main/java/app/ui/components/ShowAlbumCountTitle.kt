/*
 * Shows a translated album-count title by inserting the total, as a string, into the XAlbums
 * pattern.
 */
package app.ui.components

import androidx.compose.material3.Text
import app.navigation.ViewContext
import androidx.compose.runtime.Composable

class ShowAlbumCountTitle(
    val context: ViewContext, private val count: Int?, val names: List<String>) {
    @Composable
    operator fun invoke() {
        val translation = context.app.getTranslation()
        // A non-null count wins, and null falls back to names.size.
        val total = count ?: names.size
        Text(String.format(translation.bundle.getString("XAlbums"), "$total"))
    }
}
