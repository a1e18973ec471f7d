/*
 * Draws one clickable, full-width card for the row at a given index, labelled by ItemRowLabel. A
 * click runs AssignValueAction with that row's item and the shared selection state.
 */
package ui.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.navigation.ViewContext
import app.playlist.DirectoryNode

/**
 * Composable content for an item row in a selection list.
 */
class ItemRowContent(
    private val selection: MutableState<DirectoryNode?>,
    private val context: ViewContext,
    private val rows: List<DirectoryNode>,
) {
    @Composable
    operator fun invoke(index: Int) {
        // The index must be valid for rows, which the caller's item count ensures.
        val item = rows[index]
        // The background stays transparent whether or not this row is the selected one.
        val background = Color.Transparent
        Card(
            onClick = AssignValueAction(item, selection),
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = background),
        ) {
            ItemRowLabel(item = item, context = context).invoke()
        }
    }
}
