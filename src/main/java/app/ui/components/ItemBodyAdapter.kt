package app.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/** An artist's row for items[index]; a name the library does not know renders nothing. */
fun ItemBodyAdapter(context: ViewContext, items: List<String>): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val artist = context.app.settingsHook.artists.findArtist(items[index])
    if (artist != null) LabelItem(context, artist)
}
