/*
 * Binds a composable to one index and Song, so invoke draws exactly that pair.
 */
package app.ui.components

import app.playlist.Song
import androidx.compose.runtime.Composable

class IndexedContent(
    private val content: @Composable (Int, Song) -> Unit,
    private val index: Int,
    private val item: Song
) {

    @Composable
    operator fun invoke() {

        content(index, item)
    }
}
