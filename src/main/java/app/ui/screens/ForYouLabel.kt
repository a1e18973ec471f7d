/*
 * Shows, as plain Compose Text, the string under the key ForYou in the app's current translation
 * bundle.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

class ForYouLabel(
    private val container: ViewContext
) {

    @Composable
    operator fun invoke() {

        val text = container.app.getTranslation().bundle.getString("ForYou")

        Text(text)
    }
}
