/*
 * Adds one lazy-list item per album name to a LazyListScope, each drawn as an AlbumTile of fixed
 * width, so an instance can be passed wherever a LazyListScope builder lambda is expected.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.navigation.ViewContext
import app.playlist.ItemKind

internal class AlbumRowItems(
    private val names: List<String>,
    private val context: ViewContext,
    private val tileWidth: Dp
) : (LazyListScope) -> Unit {
    override fun invoke(lazyScope: LazyListScope) {
        // The item count follows names, not matches: a name that library.albums.find cannot
        // resolve still takes a keyed slot but composes nothing.
        lazyScope.items(
            count = names.size,
            key = IndexedKeyMapper(IndexedLabelFormatter.Instance, names),
            contentType = { ItemKind.ALBUM },
            itemContent = { index ->
                val name = names[index]
                val albumItem = context.app.library.albums.find(name)
                if (albumItem != null) {
                    Box(
                        modifier = Modifier.width(tileWidth)
                    ) {
                        AlbumTile(
                            context = context,
                            album = albumItem
                        )
                    }
                }
            }
        )
    }
}
