/*
 * Shows a text label read from the app's current translation bundle under the key GoToAlbum.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

@Composable
fun GoToAlbumLabel(viewContext: ViewContext) {
    Text(viewContext.app.getTranslation().bundle.getString("GoToAlbum"))
}
