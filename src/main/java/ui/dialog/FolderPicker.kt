package ui.dialog

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.navigation.ViewContext
import app.playlist.DirectoryNode
import app.playlist.TreePath
import app.ui.components.showTitledSheet
import app.util.findByPath

/**
 * A row with the selected folder's path; tapping it opens the folder tree under [folders]: the
 * breadcrumbs of the open folder (a tap goes back up to that folder) over its subfolders (a tap
 * opens one). Save reports the open folder's path.
 */
@Composable
fun FolderPicker(
    context: ViewContext,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    folders: DirectoryNode,
    selected: String,
    onSelect: (String) -> Unit,
) {
    val visible = remember { mutableStateOf(false) }
    iconTitleCard(icon, title, { Text(selected) }) { visible.value = !visible.value }
    if (visible.value) {
        // The open folder starts at the selected one, or at the top where the tree lacks it.
        val current = remember { mutableStateOf<DirectoryNode?>(folders.findByPath(TreePath(selected).parts) ?: folders) }
        // The names from the top of the tree down to the open folder.
        val breadcrumbs = remember { derivedStateOf { current.value?.segments ?: listOf(folders.name) } }
        val subfolders = remember {
            derivedStateOf { current.value?.children?.values?.filterIsInstance<DirectoryNode>()?.sortedBy { it.name } ?: emptyList() }
        }
        showTitledSheet(
            title = title,
            content = {
                Column {
                    Row(Modifier.horizontalScroll(rememberScrollState()), verticalAlignment = Alignment.CenterVertically) {
                        breadcrumbs.value.forEachIndexed { depth, name ->
                            TextButton(onClick = SelectFolderAction(folders, depth, breadcrumbs, current)) {
                                Text(if (depth == 0) "/" else name)
                            }
                        }
                    }
                    LazyColumn(content = SelectionListContent(current, subfolders, context))
                }
            },
            actions = {
                TextButton(onClick = CloseAction(visible)) { CancelButtonContent(context)(this) }
                TextButton(onClick = {
                    onSelect("/" + breadcrumbs.value.drop(1).joinToString("/"))
                    visible.value = false
                }) { ButtonLabel(context)(this) }
            },
            onDismissRequest = CloseAction(visible),
        )
    }
}
