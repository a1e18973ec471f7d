/*
 * Shows the translated GenArtistMaybe string, looked up through the view context's current
 * translation.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

@Composable
fun GuessedArtistLabel(state: ViewContext) {
    Text(state.app.getTranslation().bundle.getString("GenArtistMaybe"))
}
