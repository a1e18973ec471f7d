package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.SongSortOrder
import app.ui.pages.sortLabel

/** The label of a song sort order, from the same keys as the songs page. */
class SongOrderLabel(private val mode: SongSortOrder, private val context: ViewContext) {
    @Composable
    operator fun invoke() {
        Text(context.app.getTranslation().bundle.getString(sortLabel(mode)))
    }
}
