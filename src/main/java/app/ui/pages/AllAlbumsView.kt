package app.ui.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.navigation.ViewContext
import app.ui.components.AlbumsGrid

/** The All albums page: every album of the library, in the saved albums sort. */
@Composable
fun AllAlbumsView(context: ViewContext) {
    val ids by context.app.library.albums.ids.collectAsState()
    AlbumsGrid(context, ids)
}
