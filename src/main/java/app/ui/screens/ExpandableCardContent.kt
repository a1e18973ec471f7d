/*
 * Draws the header row of a foldable card: the title in bold, followed by a chevron whose
 * direction and description follow expandedMap[title]. The map is shared with
 * ToggleItemExpansionAction, which flips the entry on card click, and because it is a snapshot map
 * that write recomposes this row. The up chevron is built once by hand and kept in a companion
 * field shared by every instance.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class ExpandableCardContent(
    val expandedMap: SnapshotStateMap<String, Boolean>,
    val title: String
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
            val modifier = Modifier.fillMaxWidth().padding(12.dp)
            // SpaceEvenly splits the free width into equal gaps around and between the title and
            // the icon.
            Row(modifier, Arrangement.SpaceEvenly) {
            val titleStyle = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
            Text(
                title, style = titleStyle
            )
            val expandIcon: ImageVector
            // Both an absent entry and false choose the ExpandMore icon. Only true uses the cached
            // vector.
            if (expandedMap[title] == true) {
                // cachedExpandLess holds the built vector, so later runs reuse it instead of rebuilding the
                // 24x24 path.
                var cached = cachedExpandLess
                if (cached == null) {
                    // Lazily build and cache the "expand less" chevron vector.
                    val builder = ImageVector.Builder("Filled.ExpandLess", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
                    // Black fill only sets the vector's own colour, because Icon tints it with the
                    // current content colour by default.
                    val fill = SolidColor(Color.Black)
                    val path = ArrayList<PathNode>(32)
                    path.add(PathNode.MoveTo(12.0f, 8.0f))
                    path.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
                    path.add(PathNode.RelativeLineTo(1.41f, 1.41f))
                    path.add(PathNode.LineTo(12.0f, 10.83f))
                    path.add(PathNode.RelativeLineTo(4.59f, 4.58f))
                    path.add(PathNode.LineTo(18.0f, 14.0f))
                    path.add(PathNode.Close)
                    builder.addPath(path, fill = fill)
                    cached = builder.build()
                    cachedExpandLess = cached
                }
                expandIcon = cached
            } else {
                expandIcon = Icons.Filled.ExpandMore
            }
            // The map is read again to pick the accessibility description, so it matches the icon:
            // "Collapse" with the up chevron and "Expand" otherwise.
            Icon(
                expandIcon,
                if (expandedMap[title] == true) "Collapse" else "Expand",
            )
            }
    }

    private companion object {
        /**
         * Stays null until the first expanded card composes, then holds the vector for the life of
         * the process, shared across all cards.
         */
        var cachedExpandLess: ImageVector? = null
    }
}
