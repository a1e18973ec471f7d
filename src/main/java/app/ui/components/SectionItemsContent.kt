/*
 * Renders one song row of a lazy list from its position in itemIds: album art, title, an optional
 * artist line and icon buttons. invoke resolves the id to a song through the library reached from
 * sourceState and draws nothing when no song matches. Two derived states, built from the selected
 * id and the highlighted id list, choose the title colour and decide whether the song-controls
 * button appears. A row click runs a PlayFromSongAction built over the whole itemIds list and this
 * song. The details button and its slot content share one remembered visibility flag.
 */
package app.ui.components

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.playlist.Song
import coil.compose.AsyncImage

class SectionItemsContent(
    private val itemIds: List<Long>,
    private val sourceState: ViewContext,
    private val selectedIdState: State<Long?>,
    private val highlightedIds: State<List<Long>>,
    private val groupNames: List<String>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The list is indexed directly, so an index outside itemIds throws rather than being
        // skipped.
        val itemId = this.itemIds[index]
        // When find returns null the item ends early and emits an empty slot instead of failing.
        val song = this.sourceState.app.library.songs.find(itemId) ?: return

        // Reading the value subscribes this item to selection changes and supplies the remember
        // key, so the derived state is rebuilt when either the song or the selected id changes.
        val selectedId = this.selectedIdState.value
        val isSelected by remember(song, selectedId) { derivedStateOf(SongSelectedState(song, this.selectedIdState)) }
        val highlighted = this.highlightedIds.value
        // Kept as a State object rather than a delegated Boolean so that the same instance can be
        // passed on to SongDetailsSlot below.
        val highlightState = remember(highlighted, song) { derivedStateOf(IsSongSelected(song, this.highlightedIds)) }
        // Built anew on each recomposition and given the full id list, not only this song.
        val onRowClick = PlayFromSongAction(this.sourceState, itemIds, song)

        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clip(RoundedCornerShape(5.dp))
                .clickable(onClick = onRowClick)
                .padding(start = 12.dp, top = 6.dp, end = 8.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The art model is the song URI with an albumart path segment appended, cropped to
            // fill the 30dp square.
            AsyncImage(
                model = Uri.withAppendedPath(song.uri, "albumart"),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .clip(RoundedCornerShape(5.dp)),
                contentScale = ContentScale.Crop
            )

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val typography = MaterialTheme.typography
                // A selected song's title uses the theme primary colour, and any other title keeps
                // the ambient text colour.
                val textColor = if (isSelected) {
                    MaterialTheme.colorScheme.primary
                } else {
                    LocalTextStyle.current.color
                }

                Text(
                    text = song.title,
                    style = typography.labelLarge.copy(color = textColor)
                )

                // Songs without artists get no second line, and otherwise the names are joined
                // with the default comma separator.
                if (song.artists.isNotEmpty()) {
                    Text(
                        text = song.artists.joinToString(),
                        style = typography.labelSmall
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The controls button is composed only while highlightState holds true.
                if (highlightState.value) {
                    IconButton(
                        content = { SongControlsIcon(this@SectionItemsContent.sourceState) },
                        onClick = SongControlsAction(song, this@SectionItemsContent.sourceState)
                    )
                }

                Spacer(Modifier.width(4.dp))

                // Remembered without keys, so the flag survives recomposition and is not reset
                // when the song changes.
                val popupVisible = remember { mutableStateOf(false) }
                val detailsIcon: @Composable () -> Unit = {
                    SongDetailsSlot(this@SectionItemsContent.sourceState, song, highlightState, popupVisible)
                }
                // Created once around the same popupVisible state that the details slot reads, so
                // both work on one flag.
                val onToggle = remember { BooleanToggle(popupVisible) }

                IconButton(content = detailsIcon, onClick = onToggle)
            }
        }
    }
}
