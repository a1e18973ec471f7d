/*
 * Renders one folder entry from a list as a transparent, full-width clickable card. Clicking
 * stores that entry in currentFolder, which moves the caller's shared state into that folder.
 */
package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.navigation.ViewContext
import app.playlist.DirectoryNode

@Composable
internal fun TreeItemRow(
    items: List<DirectoryNode>,
    index: Int,
    currentFolder: MutableState<DirectoryNode>,
    viewContext: ViewContext
) {
    val item = items[index]
    Card(
        onClick = { currentFolder.value = item },
        modifier = Modifier.fillMaxWidth(1f),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent)
    ) {
        // FolderCardContent returns a content lambda, which is invoked here with the card's column
        // scope.
        FolderCardContent(item, viewContext)(this)
    }
}
