/*
 * Draws a folder row inside a ColumnScope and lets the user add the folder's songs to a playlist.
 * The row lays out an icon, a weighted text column and a trailing button. A remembered boolean
 * links the button to PlaylistAddDialog, which is composed inside the button's content and is
 * expanded while that flag is true. The song id list for the dialog is rebuilt from the folder's
 * direct FileNode children each time the button content composes.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.playlist.DirectoryNode
import app.playlist.FileNode
import app.ui.screens.ToggleBooleanAction

/**
 * Card row for one folder: icon, one-line name, item count and a button that opens
 * PlaylistAddDialog.
 */
internal class FolderCardContent(
    private val folder: DirectoryNode,
    private val viewContext: ViewContext
) {
    @Composable
    operator fun invoke(scope: ColumnScope) = with(scope) {
        Row(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 12.dp,
                end = 4.dp,
                bottom = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Filled.Folder, contentDescription = null, modifier = Modifier.size(32.dp))
            Spacer(modifier = Modifier.width(20.dp))
            // weight(1f) gives the text column the width left between the icon and the button, so
            // a long name is cut with an ellipsis within that space.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                Text(folder.name, overflow = TextOverflow.Ellipsis, maxLines = 1)
                // The count uses every child node, subfolders included, while only FileNode
                // children become song ids: 3 files plus 1 subfolder reads as 4 items but passes 3
                // ids.
                Text(
                    String.format(
                        viewContext.app.getTranslation().bundle.getString("XItems"),
                        folder.children.size.toString()
                    ),
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // remember keeps the flag across recompositions, and it starts false, so the dialog
            // begins closed.
            val addToPlaylistOpen = remember { mutableStateOf(false) }
            // Each direct FileNode child's content must be a Long, since the cast throws
            // otherwise; the same addToPlaylistOpen state goes to ToggleBooleanAction here and to
            // ClearFlagAction in the dialog.
            IconButton(
                onClick = remember { ToggleBooleanAction(addToPlaylistOpen) },
                content = {
                    Icon(Icons.Filled.MoreVert, contentDescription = null)
                    val currentSongIdsList: MutableList<Long> = mutableListOf()
                    folder.children.values.forEach { node ->
                        if (node is FileNode) currentSongIdsList.add(node.content as Long)
                    }
                    PlaylistAddDialog(
                        viewContext = viewContext,
                        songIds = currentSongIdsList,
                        expanded = addToPlaylistOpen.value,
                        onDismiss = remember { ClearFlagAction(addToPlaylistOpen) }
                    )
                }
            )
        }
    }
}
