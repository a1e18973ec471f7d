package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.FolderSortOrder

/** The label of a folder sort order (FolderSortOrder.NAME sorts folders by name). */
class FolderOptionLabel(private val mode: FolderSortOrder, private val context: ViewContext) {
    @Composable
    operator fun invoke() {
        Text(context.app.getTranslation().bundle.getString(when (mode) { FolderSortOrder.NAME -> "Name" }))
    }
}
