package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.playlist.Song
import app.ui.components.SongItem

class SongItemsContent(
    private val context: ViewContext,
    private val songs: List<Song>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within songs.
        val song = songs[index]
        // A tap plays these songs from this one; the row's own menu holds the other actions.
        SongItem(
            context,
            song,
        ) { context.app.player.playerHook.play(songs.map { it.id }, index) }
        // A spacer follows every row, including the last, which gives 8dp gaps.
        Spacer(Modifier.height(8.dp))
    }
}
