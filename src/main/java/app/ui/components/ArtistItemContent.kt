package app.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/** An artist's row for items[index]; a name the library does not know renders nothing. */
fun ArtistItemContent(context: ViewContext, items: List<String>): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val artist = context.app.library.artists.findArtist(items[index])
    if (artist != null) ArtistItem(context, artist)
}
