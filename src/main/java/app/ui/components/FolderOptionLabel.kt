package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.FolderFilter

/** The label of a folder sort order (FolderFilter.NAME sorts folders by name). */
class FolderOptionLabel(private val mode: FolderFilter, private val context: ViewContext) {
    @Composable
    operator fun invoke() {
        Text(context.app.getTranslation().bundle.getString(when (mode) { FolderFilter.NAME -> "Name" }))
    }
}
