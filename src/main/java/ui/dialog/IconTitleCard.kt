/*
 * Composable clickable card with transparent colors, wrapping a list item that shows an icon, a
 * title and optional trailing content.
 */
package ui.dialog

import androidx.compose.ui.graphics.Color
import androidx.compose.material3.ListItem
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable

@Composable
fun iconTitleCard(
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    trailing: (@Composable () -> Unit)? = null,
    onClick: () -> Unit = EmptyAction,
) {
    Card(
        onClick = onClick,
        colors = CardDefaults.cardColors(containerColor = Color.Transparent, disabledContainerColor = Color.Transparent),
    ) {
        // The trailing content goes in the supporting slot, under the headline rather than at the
        // end of the row.
        ListItem(
            headlineContent = title,
            // The slot is always filled, even when there is no trailing content.
            supportingContent = { trailing?.invoke() },
            leadingContent = icon,
            colors = listItemColors()
        )
    }
}
