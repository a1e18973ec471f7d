/*
 * Draws one row of the play queue. The song id at the index is looked up in the library and shown
 * as a SongItem, marked when the index equals selectedIndex; tapping it runs SelectTrackAction for
 * that index. Rows before the selected one get a translucent overlay, and since selectedIndex is
 * read as State, a change to it recomposes the rows.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui.components.SongItem
import kotlinx.coroutines.CoroutineScope
import app.navigation.ViewContext

class QueueListContent(
    private val songIds: List<Number>,
    private val container: ViewContext,
    private val selectedIndex: State<Int>,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {

        // An index outside songIds throws here.
        val songId = songIds[index].toLong()

        // An id not found in the library leaves this row empty.
        val song =
            container.app.library.songs.find(
                songId
            ) ?: return

        Box(Modifier) {

            val selected =
                index == selectedIndex.value

            SongItem(
                container,
                song,
                selected,
                false,
                onClick = SelectTrackAction(container, index, scope, listState)
            )

            // dims the entries that come before the current one
            if (index < selectedIndex.value) {

                // The overlay covers the whole row with the background colour at 30% alpha; with
                // selectedIndex 3, rows 0 to 2 are dimmed and row 3 is not.
                Box(
                    Modifier
                        .matchParentSize()
                        .background(
                            MaterialTheme.colorScheme.background.copy(alpha = 0.3f),
                            RectangleShape
                        )
                )
            }
        }
    }
}
