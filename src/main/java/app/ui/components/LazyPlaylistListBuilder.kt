/*
 * Fills a lazy list with an optional header, then one item per song id, then an optional footer,
 * in that order. Each item is keyed by its song id. Each item is rendered by an ad banner list
 * item that is given the full id list, its index, the id state and the shared display options.
 */
package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.navigation.ViewContext
import app.playlist.Song

class LazyPlaylistListBuilder(
    private val onHeader: (LazyListScope.() -> Unit)?,
    private val onFooter: (LazyListScope.() -> Unit)?,
    private val songIds: State<List<Long>>,
    private val context: ViewContext,
    private val leadingContent: @Composable (Int, Song) -> Unit,
    private val menuContent: @Composable ColumnScope.(Int, Song, () -> Unit) -> Unit,
    private val compact: Boolean,
    private val titleColorRole: ColorRole
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        onHeader?.invoke(scope)

        // Read once per invocation, so every key and item sees the same list; ids must be unique
        // because they serve as item keys.
        val ids = songIds.value
        scope.items(ids.size, key = { ids[it] }) { index ->
            AdBannerListItem(
                songIds = ids,
                context = context,
                leadingContent = leadingContent,
                menuContent = menuContent,
                compact = compact,
                titleColorRole = titleColorRole,
                adId = "ca-app-pub-0000000000000000/0000000000",
                songIdsState = songIds
            )(this, index)
        }

        onFooter?.invoke(scope)
    }
}
