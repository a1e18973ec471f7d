package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.Song

/**
 * A composable slot that shows SongArtistsContent with the song's artists, routing clicks
 * through OpenArtistAction.
 */
class SectionContentSlot(
    private val song: Song,
    private val context: ViewContext,
    private val onItemClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val onClick = OpenArtistAction(context, onItemClick)

        SongArtistsContent(
            context = context,
            artists = song.artists,
            onClick = onClick
        )
    }
}
