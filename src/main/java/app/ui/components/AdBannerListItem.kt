/*
 * Draws one row of a lazy song list. The id at the given index is looked up in the app library,
 * and a SongItem is shown with optional leading content and a long-press menu, both bound to that
 * index and song. An ad banner with an 8 dp spacer follows the first row, and also each row whose
 * one-based position is a multiple of 15.
 */
package app.ui.components

import Q5.SelectSuggestionAction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.playlist.Song

/**
 * Renders the song at index in songIds, followed by an ad banner at fixed positions.
 */
class AdBannerListItem(
    private val songIds: List<Long>,
    private val context: ViewContext,
    private val leadingContent: (@Composable (Int, Song) -> Unit)?,
    private val menuContent: (@Composable ColumnScope.(Int, Song, () -> Unit) -> Unit)?,
    private val compact: Boolean,
    private val titleColorRole: ColorRole,
    private val adId: String,
    private val songIdsState: State<List<Long>>
) {

    @Composable
    operator fun invoke(receiver: LazyItemScope, index: Int) {
        // index must be within songIds.
        val songId = songIds[index]

        // A song id missing from the library renders nothing: no row, and no banner that would
        // have followed it.
        val song = context.app.library.songs.find(songId)

        if (song == null) return

        val leading: (@Composable () -> Unit)? = if (leadingContent == null) null else {
            { leadingContent.invoke(index, song) }
        }

        // The menu lambda fits menuContent into SongItem's long-click slot and passes the
        // ColumnScope receiver through as this.
        val trailing: (@Composable ColumnScope.(() -> Unit) -> Unit)? = if (menuContent != null) {
            { dismiss -> menuContent.invoke(this, index, song, dismiss) }
        } else null

        // Without leadingContent, an empty lambda is passed rather than null. Without menuContent,
        // onLongClick stays null.
        SongItem(
            context = context,
            song = song,
            showAlbum = !compact,
            leading = leading ?: {},
            titleColorRole = titleColorRole,
            onLongClick = trailing,
            onClick = SelectSuggestionAction(context, index, songIdsState)
        )

        if (index == 0) {
            // Keying by index ties each banner's composition state to its row position.
            key("ad-banner-$index") {
                AdView(adId)

                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        // Further banners after every 15th item
        if (index != 0 && (index + 1) % 15 == 0) {
            // Index 14, the 15th row, gives (14 + 1) % 15 == 0 and gets a banner. So do indexes 29
            // and 44.
            key("ad-banner-$index") {
                AdView(adId)

                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
