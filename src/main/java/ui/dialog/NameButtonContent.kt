/*
 * Composable button content showing the Name string from the current translation bundle.
 */
package ui.dialog

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

@Composable
fun RowScope.NameButtonContent(context: ViewContext) {
    Text(context.app.getTranslation().bundle.getString("Name"))
}
