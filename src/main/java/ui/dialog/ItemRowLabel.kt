package ui.dialog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.DirectoryNode

/** The label row of a folder in the folder picker: a folder icon and the folder's name. */
class ItemRowLabel(private val item: DirectoryNode, private val context: ViewContext) {
    @Composable
    operator fun invoke() {
        ListItem(
            headlineContent = { Text(item.name) },
            leadingContent = { Icon(Icons.Outlined.Folder, contentDescription = null) },
            colors = listItemColors()
        )
    }
}
