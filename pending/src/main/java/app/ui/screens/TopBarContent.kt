package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.playlist.ItemRecord
import app.navigation.ViewContext
import app.ui.components.TreeScaffold

/**
 * itemsState may be null; it is passed unchanged to AlbumArtistTitle.
 */
internal class TopBarContent(
    private val itemsState: State<ItemRecord>?,
    private val host: ViewContext,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        TreeScaffold.showScaffold(content = AlbumArtistTitle(itemsState, host))
    }
}
