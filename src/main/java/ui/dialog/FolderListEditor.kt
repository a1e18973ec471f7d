/*
 * Keeps four pieces of state: visible opens the editor, showInput picks the folder list sheet or
 * the add view, items holds the working copy that both sheets share, and input holds the typed
 * path. The action classes change these states, and only one sheet is shown at a time.
 */
package ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.ui.components.showTitledSheet

/**
 * A row with the number of folders; tapping it opens a list of the folder paths, each with a
 * remove button, and an add view that takes a typed path. Save reports the edited list.
 */
@Composable
fun FolderListEditor(
    context: ViewContext,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    folders: List<String>,
    onChange: (List<String>) -> Unit,
) {
    val visible = remember { mutableStateOf(false) }
    // The count shows the caller's folders, not the working copy, so it changes only when the
    // caller passes a new list.
    iconTitleCard(icon, title, { ItemCountLabel(context, folders)() }) { visible.value = !visible.value }
    // State remembered inside this branch is dropped when visible turns false, and items takes no
    // key, so a new folders list is not picked up while the editor is open.
    if (visible.value) {
        // The working copy, seeded each time the editor opens.
        val items = remember { mutableStateListOf(*folders.toTypedArray()) }
        // Because it is remembered inside this branch, every reopening starts on the list sheet.
        val showInput = remember { mutableStateOf(false) }
        if (!showInput.value) {
            showTitledSheet(
                title = title,
                content = { LazyColumn { LazyListBuilder(items) } },
                actions = {
                    TextButton(onClick = SetTrueAction(showInput)) { AddFolderButtonContent(context) }
                    Spacer(Modifier.weight(1f))
                    TextButton(onClick = CloseAction(visible)) { CancelButtonContent(context)(this) }
                    TextButton(onClick = SubmitListAction(items, visible, onChange)) { ButtonLabel(context)(this) }
                },
                onDismissRequest = CloseAction(visible),
            )
        } else {
            // Empty each time the add view opens.
            val input = remember { mutableStateOf("") }
            // Cancel and dismiss share ResetFlagAction(showInput), and AddEntryAction gets items,
            // input and showInput.
            showTitledSheet(
                title = title,
                content = {
                    Box(Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp)) {
                        // singleLine keeps the typed path on one line.
                        TextField(input.value, TextFieldUpdater(input), Modifier.fillMaxWidth(), singleLine = true)
                    }
                },
                actions = {
                    TextButton(onClick = ResetFlagAction(showInput)) { CancelButtonContent(context)(this) }
                    TextButton(onClick = AddEntryAction(false, items, input, showInput)) { AddItemButtonContent(context)(this) }
                },
                onDismissRequest = ResetFlagAction(showInput),
            )
        }
    }
}
