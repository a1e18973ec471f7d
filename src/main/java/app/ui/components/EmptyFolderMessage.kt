package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/** The text of an empty folder in the folder explorer. */
@Composable
fun EmptyFolderMessage(context: ViewContext) {
    Text(context.app.getTranslation().bundle.getString("NoFoldersFound"))
}
