package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.Song

/**
 * A composable slot that shows SongSelectionContent with style's group names, routing clicks
 * through OpenArtistAction.
 */
class SectionContentSlot(
    private val style: Song,
    private val resources: ViewContext,
    private val onItemClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val onClick = OpenArtistAction(resources, onItemClick)

        SongSelectionContent(
            sourceState = resources,
            groupNames = style.artists,
            onClick = onClick
        )
    }
}
