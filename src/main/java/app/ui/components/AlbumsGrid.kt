package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.navigation.FileNames
import app.navigation.ViewContext

/** A grid of albums by title; a card opens the album's screen. */
@Composable
fun AlbumsGrid(context: ViewContext, albums: List<String>) {
    val library = context.app.settingsHook
    LazyVerticalGrid(GridCells.Adaptive(140.dp), contentPadding = androidx.compose.foundation.layout.PaddingValues(8.dp)) {
        items(albums, key = { it }) { title ->
            val album = library.albums.find(title) ?: return@items
            Card(onClick = { context.navController.navigate(FileNames.album.withParam(album.id)) }, modifier = Modifier.padding(4.dp).fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    Text(album.title, style = MaterialTheme.typography.bodyLarge, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    Text(album.artists.joinToString(), style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}
