package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext

/** Album tiles by title, each [size] dp wide; a title with no album shows nothing. */
fun AlbumGridContent(albumIds: List<String>, context: ViewContext, size: Float): LazyListScope.() -> Unit = {
    items(albumIds, key = { it }) { title ->
        val album = context.app.settingsHook.albums.find(title) ?: return@items
        Box(Modifier.width(size.dp)) { AlbumDialogEntry(context, album) }
    }
}
