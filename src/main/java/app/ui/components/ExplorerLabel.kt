/*
 * Shows the text stored under the "Explorer" key in the app's current translation bundle.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

@Composable
fun ExplorerLabel(context: ViewContext) {
    Text(context.app.getTranslation().bundle.getString("Explorer"))
}
