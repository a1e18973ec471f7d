/*
 * Shows one Text whose value is the translation bundle's string for the Player key.
 */
package app.ui.components

import app.navigation.ViewContext
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun PlayerMenuContent(viewContext: ViewContext) {
    Text(
        text = viewContext.app.getTranslation().bundle.getString("Player")
    )
}
