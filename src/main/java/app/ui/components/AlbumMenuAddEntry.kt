package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/** The album menu's add-to-playlist entry: its label and icon. */
object AlbumMenuAddEntry {
    @Composable
    fun AddToPlaylistLabel(context: ViewContext) = app.ui.components.AddToPlaylistLabel(context)

    @Composable
    fun AddToPlaylistIcon() = Icon(Icons.Default.AddCircle, contentDescription = null)
}

/** The icon of the album menu's "View artist" entries. */
@Composable
fun ArtistIcon() = Icon(Icons.Default.Person, contentDescription = null)
