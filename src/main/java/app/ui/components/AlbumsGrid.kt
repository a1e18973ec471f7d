package app.ui.components

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext

/** A grid of albums by title, each an album tile (AlbumDialogEntry). */
@Composable
fun AlbumsGrid(context: ViewContext, albums: List<String>) {
    val library = context.app.settingsHook
    LazyVerticalGrid(GridCells.Adaptive(140.dp), contentPadding = androidx.compose.foundation.layout.PaddingValues(8.dp)) {
        items(albums, key = { it }) { title ->
            val album = library.albums.find(title) ?: return@items
            AlbumDialogEntry(context, album)
        }
    }
}
