package app.ui.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/** The first size songs of ids as song rows; a tap plays ids from that song. */
@Composable
fun Tracks(context: ViewContext, ids: List<Long>, size: Int) {
    LazyColumn {
        items(size) { index ->
            val song = context.app.library.songs.find(ids[index]) ?: return@items
            SongItem(context, song) { context.app.player.playerHook.play(ids, index) }
        }
    }
}
