/*
 * Returns a lazy-grid item lambda that finds the album for the URI at the given index and draws
 * its tile.
 */
package app.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

fun AlbumItemContent(context: ViewContext, items: List<String>): @Composable LazyGridItemScope.(Int) -> Unit = { idx ->
    val uri = items[idx]
    val album = context.app.library.albums.find(uri)
    if (album != null) AlbumTile(context, album)
}
