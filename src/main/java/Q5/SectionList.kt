/*
 * Lists named directory nodes in a lazy column, one full-width tappable text row per map key, and
 * hands the tapped node to the caller.
 */
package Q5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.playlist.DirectoryNode

/** The side padding of the sections' headers. */
internal val horizontalPadding = 20.dp

/** The sections by name; a tap picks one. */
@Composable
fun SectionList(context: ViewContext, sections: Map<String, DirectoryNode>, onSelect: (DirectoryNode) -> Unit) {
    LazyColumn {
        // Rows follow the map's key iteration order; each tap looks its name up again in the same
        // map, so getValue finds it.
        items(sections.keys.toList()) { name ->
            Text(name, Modifier.fillMaxWidth().clickable { onSelect(sections.getValue(name)) }.padding(horizontalPadding, 12.dp))
        }
    }
}
