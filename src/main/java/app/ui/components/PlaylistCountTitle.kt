/*
 * Shows a playlist count through the translated XPlaylists pattern, with the count passed in as
 * text. A non-null snapshot count is preferred; otherwise the size of the selection is used.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

class PlaylistCountTitle(
    private val context: ViewContext,
    private val snapshotCount: Int?,
    private val selection: List<String>
) {
    @Composable
    operator fun invoke() {
        val bundle = context.app.getTranslation().bundle

        val count = snapshotCount ?: selection.size

        val formatted = String.format(bundle.getString("XPlaylists"), count.toString())

        Text(formatted)
    }
}
