package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.Song

/**
 * A composable slot that shows SongSelectionContent with style's group names, routing clicks
 * through SongSelectAction.
 */
class SectionContentSlot(
    private val style: Song,
    private val resources: ViewContext,
    private val onItemClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val onClick = SongSelectAction(resources, onItemClick)

        SongSelectionContent(
            sourceState = resources,
            groupNames = style.artists,
            onClick = onClick
        )
    }
}
