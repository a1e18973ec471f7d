package app.ui.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.navigation.ViewContext
import app.ui.components.AlbumsGrid

/** The All albums page: every album of the library, by title. */
@Composable
fun AllAlbumsKt(context: ViewContext) {
    val ids by context.app.settingsHook.albums.ids.collectAsState()
    AlbumsGrid(context, remember(ids) { ids.sortedWith(String.CASE_INSENSITIVE_ORDER) })
}
