/*
 * Shows the localized "ControlsLayout" string as plain text, looked up on each composition.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

@Composable
fun ControlsLayoutTitle(viewContext: ViewContext) {
    val string = viewContext.app.getTranslation().bundle.getString("ControlsLayout")
    Text(string)
}
