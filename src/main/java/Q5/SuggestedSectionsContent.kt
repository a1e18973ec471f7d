/*
 * Renders either one directory entry's tracks under a path header or, when the entry is null, the
 * list of sections. Choosing a section only writes that node into sectionState. What is shown
 * depends solely on the entry passed to invoke.
 */
package Q5

import app.playlist.DirectoryNode
import app.ui.components.Tracks
import app.navigation.ViewContext
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * sections is handed unchanged to SectionList whenever no entry is shown.
 */
class SuggestedSectionsContent(val sectionState: MutableState<DirectoryNode?>, val context: ViewContext, val sections: Map<String, DirectoryNode>) {

    @Composable
    operator fun invoke(entry: DirectoryNode?) {
        if (entry != null) {
            // Keyed on entry so switching entries builds a fresh derived state rather than keeping
            // the previous entry's tracks.
            val value = remember(entry) {
                derivedStateOf { entry.tracks }
            }
            Column {
                // Header: parent path (dimmed), then the entry's own name
                Column(Modifier.padding(start = horizontalPadding, top = 4.dp, end = horizontalPadding, bottom = 12.dp)) {
                    // Entries without a parent skip the dimmed path line and show only their name.
                    entry.parent?.let {
                        Text(
                            it.toPathString() + "/",
                            style = MaterialTheme.typography.bodyMedium.copy(color = LocalContentColor.current.copy(alpha = 0.7f))
                        )
                    }
                    Text(entry.name, style = MaterialTheme.typography.bodyLarge)
                }
                HorizontalDivider()
                // The third argument is the current track count, read from the same derived value
                // as the list.
                Tracks(context, value.value, value.value.size)
            }
        } else {
            // Remembered per sectionState, so the same lambda is reused across recompositions
            // while sectionState is unchanged.
            val onSelect = remember(sectionState) {
                { node: DirectoryNode -> sectionState.value = node }
            }
            SectionList(context, sections, onSelect)
        }
    }
}
