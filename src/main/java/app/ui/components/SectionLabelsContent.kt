/*
 * Renders one lazy-grid cell: takes the name at index from labels, looks it up among the library's
 * album artists and shows it as an ArtistItem, drawing nothing when unmatched.
 */
package app.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.IndexRecord

class SectionLabelsContent(
    private val sourceState: ViewContext,
    private val labels: List<String>
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val name = this.labels[index]
        val item: IndexRecord = this.sourceState.app.library.albumArtists.findArtist(name) ?: return

        ArtistItem(context = this.sourceState, artist = item)
    }
}
