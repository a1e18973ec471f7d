/*
 * Builds a grid-content lambda that reads genres.value once and adds one item per name, keyed by
 * the name itself. Each item looks its genre up in genreCache at composition time; a name the
 * cache cannot find renders nothing but still holds its slot.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.ui.screens.GenreClickAction

/** The genres page's grid: a card a genre, with its name and song count, that opens genre/{name}. */
fun GenreItemsContent(genres: State<List<String>>, context: ViewContext): LazyGridScope.(GridColumnInfo) -> Unit = {
    val names = genres.value
    items(names.size, key = { names[it] }, contentType = GenreTypeSelector(names)) { index ->
        val genre = context.app.library.genreCache.findGenre(names[index]) ?: return@items
        // The 8dp outer padding and 16dp inner padding put 24dp between the cell edge and the
        // text.
        Card(onClick = GenreClickAction(genre, context), modifier = Modifier.padding(8.dp)) {
            Column(Modifier.padding(16.dp)) {
                // Long names stay on one line with an ellipsis, so every card keeps a one-line
                // title.
                Text(genre.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // The count is passed as a String, so the XSongs pattern must use %s.
                Text(
                    String.format(context.app.getTranslation().bundle.getString("XSongs"), genre.numberOfTracks.toString()),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
