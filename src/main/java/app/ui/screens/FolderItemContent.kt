/*
 * Draws one folder entry of a lazy list as a full-width rounded card. Clicking anywhere on the
 * card flips the title's entry in expandedMap, and the card body delegates to
 * ExpandableCardContent, which reads the same map to pick its chevron.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class FolderItemContent(
    val expandedMap: SnapshotStateMap<String, Boolean>,
    val title: String
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
            val shape = RoundedCornerShape(8.dp)
            // One value drives both the card's shadow elevation and its top and bottom padding,
            // each 4 dp.
            val spacing = 4f
            val elevation = CardDefaults.cardElevation(spacing.dp)
            val modifier = Modifier.fillMaxWidth().padding(vertical = spacing.dp)
            // Remembered per title, so recomposition reuses the same click handler.
            val onClick = remember(title) { ToggleItemExpansionAction(expandedMap, title) }
            Card(
                modifier.clickable(onClick = onClick),
                shape,
                CardDefaults.cardColors(),
                elevation,
                null,
            ) { ExpandableCardContent(expandedMap, title)(this) }
    }
}
