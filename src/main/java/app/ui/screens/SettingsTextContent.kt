/*
 * Shows the given text through TitleBar, passing the view context along.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import app.navigation.ViewContext

@Composable
fun SettingsTextContent(viewContext: ViewContext, text: String) {
    TitleBar(viewContext, text)
}
