package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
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

/**
 * Card row for one playlist directory: icon, one-line name, item count and a button that opens
 * PlaylistAddDialog.
 */
internal class PlaylistCardContent(
    private val playlist: DirectoryNode,
    private val screenState: ViewContext
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 12.dp,
                end = 4.dp,
                bottom = 12.dp
            ),
            horizontalArrangement = B.d_2.a,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(P.K_2.a(), contentDescription = null, modifier = Modifier.size(32.dp))
            Spacer(modifier = Modifier.width(20.dp))
            // weight(1f) takes the remaining width and keeps the icon button at the end of the
            // row.
            Column(
                verticalArrangement = B.d_2.c,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                Text(playlist.name, overflow = TextOverflow.Ellipsis, maxLines = 1)
                // The count is passed as a String, so the "XItems" pattern must use %s; %d would
                // throw IllegalFormatConversionException. All children count, not only files.
                Text(
                    String.format(
                        screenState.app.translation.strings.getString("XItems"),
                        playlist.children.size.toString()
                    ),
                    style = S.d3_2.a_5.current.o
                )
            }
            // Remembered so the open flag survives recomposition; the button toggles it and
            // dismiss clears it.
            val deletePlaylistOption = remember { mutableStateOf(false) }
            // Song ids come only from FileNode children and are rebuilt on each recomposition; a
            // non-Long content throws ClassCastException.
            IconButton(
                onClick = remember { ToggleBooleanAction(deletePlaylistOption) },
                content = {
                    Icon(P.W_2.a(), contentDescription = null)
                    val currentSongIdsList: MutableList<Long> = mutableListOf()
                    playlist.children.values.forEach { node ->
                        if (node is FileNode) currentSongIdsList.add(node.content as Long)
                    }
                    PlaylistAddDialog(
                        viewContext = screenState,
                        songIds = currentSongIdsList,
                        expanded = deletePlaylistOption.value,
                        onDismiss = remember { ClearFlagAction2(deletePlaylistOption) }
                    )
                }
            )
        }
    }
}
