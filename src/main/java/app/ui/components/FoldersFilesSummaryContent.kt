/*
 * Shows a translated count of folders and files, and recomposes when the result State changes.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.navigation.ViewContext

@Composable
fun FoldersFilesSummaryContent(
    contents: State<SongExplorerResult>,
    state: ViewContext
) {
    val translations = state.app.getTranslation()
    Text(
        text = contents.value.run {
            // Counts go in as strings, folders first: 3 folders and 12 files pass "3" and then
            // "12" to the bundle pattern.
            String.format(
                translations.bundle.getString("XFoldersYFiles"),
                folders.size.toString(),
                files.size.toString()
            )
        }
    )
}
