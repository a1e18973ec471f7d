package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.songs.Song

class SongItemsContent(
    private val songs: List<Song>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within songs.
        val song = songs[index]
        SongRow(
            song,
            SongClickAction(song),
            SongRowDefaultAction,
            SongLongClickAction(song),
            SongMenuAction(song),
        )
        // A spacer follows every row, including the last, which gives 8dp gaps.
        Spacer(Modifier.height(8.dp))
    }
}
