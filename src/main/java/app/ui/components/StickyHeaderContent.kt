/*
 * Draws a sticky list header row with a chevron, the title, and a trailing button whose content is
 * a queue menu for the section's songs. Clicking the row passes the title to onItemClick through a
 * remembered callback object. The button's click goes to a BooleanToggle built on a local expanded
 * flag, and the menu gets that same flag. The chevron points down when showChevron is true and
 * right otherwise.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext

class StickyHeaderContent(
    private val headerPadding: Float,
    private val onItemClick: (String) -> Unit,
    private val title: String,
    private val showChevron: Boolean,
    private val viewModel: ViewContext,
    private val songIds: List<Long>,
) : ComposableItemContent<LazyItemScope> {

    @Composable
    override operator fun invoke(lazyItemScope: LazyItemScope) {
        // Bottom padding comes from headerPadding, read as dp, and spaces the header from the
        // items below.
        Box(
            modifier = Modifier.padding(bottom = headerPadding.dp)
        ) {
            // Keyed on onItemClick and title, so the callback object is rebuilt only when either
            // changes and clickable gets a stable handler across recompositions.
            val onClick = remember(onItemClick, title) {
                CallbackWithText(title, onItemClick)

            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surfaceColorAtElevation(1.dp))
                    .clickable(
                        onClick = onClick,
                    )
                    .padding(start = 12.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val chevron: ImageVector = when {
                    showChevron -> Icons.Filled.ExpandMore
                    else -> Icons.Filled.ChevronRight
                }
                Icon(chevron, contentDescription = null, modifier = Modifier.size(20.dp))
                Spacer(modifier = Modifier.width(4.dp))
                Text(title, style = MaterialTheme.typography.labelMedium)
                // The weighted spacer takes the leftover width, which pushes the menu button to
                // the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                // The expanded flag lives only in this header's composition and starts false each
                // time the header enters composition.
                val isExpandedHeader = remember { mutableStateOf(false) }
                // The menu content lambda is remembered against the flag, the context and the song
                // ids, so a new songIds list gives a new lambda.
                val songsMenu = remember(isExpandedHeader, viewModel, songIds) {
                    @Composable { QueueMenuButton(
                        isExpandedState = isExpandedHeader,
                        context = viewModel,
                        songIds = songIds,
                    ) }
                }
                // Remembered without keys, it stays bound to this flag, which is itself remembered
                // once, so the button and the menu share one state.
                val callback = remember { BooleanToggle(isExpandedHeader) }
                IconButton(
                    content = songsMenu,
                    onClick = callback
                )
            }
        }
    }
}
