/*
 * Composable button content that shows the AddFolder string from the current translation bundle as
 * text.
 */
package ui.dialog

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

@Composable
fun RowScope.AddFolderButtonContent(context: ViewContext) {
    Text(context.app.getTranslation().bundle.getString("AddFolder"))
}
