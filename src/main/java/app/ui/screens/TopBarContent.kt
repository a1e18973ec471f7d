/*
 * Top bar content that centers an AlbumArtistTitle in a CenteredTitleBox. It passes on the index
 * record state, which may be null, and the host.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.playlist.IndexRecord
import app.navigation.ViewContext
import app.ui.components.CenteredTitleBox

internal class TopBarContent(
    private val itemsState: State<IndexRecord>?,
    private val host: ViewContext,
) {

    @Composable
    operator fun invoke() {

        CenteredTitleBox(content = AlbumArtistTitle(itemsState, host))
    }
}
