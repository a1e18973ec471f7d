/*
 * Renders each string in a shared SnapshotStateList as a bordered chip with a close button. The
 * chips are meant to sit inside a FlowRow. Tapping the close button removes that entry from the
 * same list. Because the list is read during composition, each removal triggers a recomposition
 * that rebuilds the chips from the updated list.
 */
package ui.dialog

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalLayoutApi::class)
internal class FlowRowItemsContent(private val items: SnapshotStateList<String>) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // Indices are recomputed on every recomposition, so each RemoveChipAction holds the
        // position current at that pass. For example, with ["a","b","c"], tapping the second chip
        // removes "b", and the redraw places "c" at index 1.
        items.forEachIndexed { index, item ->
            Row(
                modifier = Modifier
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(8.dp)
                    )
                    .padding(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 8.dp leading spacer plus 4.dp padding offsets the text from the chip border
                // more than the close icon, which gets only the 4.dp gap and padding.
                Spacer(
                    modifier = Modifier.width(8.dp),
                )
                Text(
                    text = item,
                    color = MaterialTheme.colorScheme.primary,
                    style = LocalTextStyle.current.copy(fontWeight = FontWeight.Medium),
                )
                Spacer(
                    modifier = Modifier.width(4.dp),
                )
                // Fixed 24.dp size keeps the close button compact so the chip height stays close
                // to the text height.
                IconButton(
                    onClick = RemoveChipAction(items, index),
                    modifier = Modifier.size(24.dp)
                ) {
                    // Close icon tinted with the tertiary color, set apart from the
                    // primary-colored label.
                    Icon(
                        imageVector = Icons.Default.Close,
                        tint = MaterialTheme.colorScheme.tertiary,
                        contentDescription = null,
                    )
                }
            }
        }
    }
}
