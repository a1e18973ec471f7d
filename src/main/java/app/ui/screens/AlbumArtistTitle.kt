package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.navigation.ViewContext
import app.playlist.IndexRecord

/** Top-bar title: the album artist's name, or the "AlbumArtists" label while there is none. */
fun AlbumArtistTitle(itemsState: State<IndexRecord>?, host: ViewContext): @Composable () -> Unit = {
    Text(itemsState?.value?.name ?: host.app.getTranslation().bundle.getString("AlbumArtists"))
}
