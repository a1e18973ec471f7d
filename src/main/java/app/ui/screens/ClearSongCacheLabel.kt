/*
 * Shows, as plain Compose Text, the string under the key ClearSongCache in the app's current
 * translation bundle.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

class ClearSongCacheLabel(
    private val container: ViewContext
) {

    @Composable
    operator fun invoke() {

        val text = container.app.getTranslation().bundle.getString("ClearSongCache")

        Text(text)
    }
}
