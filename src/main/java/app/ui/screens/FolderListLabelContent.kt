/*
 * Shows the text stored under the WhitelistFolders key of the app's current translation bundle.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

class FolderListLabelContent(
    val container: ViewContext
) {
    @Composable
    operator fun invoke() {
        val text: String = container.app.getTranslation().bundle.getString("WhitelistFolders")
        Text(text)
    }
}
