/*
 * Shows a clickable row with a title, an icon and a count of values, and clicking it opens a sheet
 * for editing those strings. The sheet edits a local copy: tapping a chip removes that entry, Add
 * swaps in a second sheet with a text field, and Save hands the copy to onChange. Save stays
 * disabled while the copy equals values, and a dismiss request closes the sheet only in that case.
 * Dismiss calls onDismiss and Cancel just closes, and neither calls onChange.
 */
package ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.ui.components.showTitledSheet

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showChoiceDialog(
    context: ViewContext,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    values: List<String>,
    multiSelect: Boolean = false,
    onDismiss: (() -> Unit)? = null,
    onChange: (List<String>) -> Unit,
) {
    // Toggled by the row click and cleared by Dismiss, Cancel, Save and an unchanged dismiss
    // request; all edit state below exists only while it is true.
    val showDialog = remember { mutableStateOf(false) }
    Card(
        onClick = { showDialog.value = !showDialog.value },
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
        ),
    ) {
        ListItem(
            headlineContent = { ChoiceTitleContent(title)() },
            supportingContent = { ItemCountLabel(context, values)() },
            leadingContent = { icon() },
            colors = listItemColors(),
        )
    }
    if (showDialog.value) {
        val showInput = remember { mutableStateOf(false) }
        // Remembered inside the showDialog branch, so it is forgotten when the sheet closes and
        // each opening starts again from the current values; edits go to this copy, not to values.
        val selected = remember { mutableStateListOf(*values.toTypedArray()) }
        // List equality compares elements in order: with values [a, b], removing b gives [a] and
        // enables Save, and adding b back gives [a, b] again and disables it. It is keyed on
        // values so that a new list from the caller is the one compared.
        val changed = remember(values) { derivedStateOf { values != selected } }
        if (!showInput.value) {
            showTitledSheet(
                title = title,
                content = {
                    Box(Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp)) {
                        FlowRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // remove drops only the first equal entry, so after the same text is
                            // added twice, one tap leaves one copy.
                            selected.forEach { value ->
                                SuggestionChip(
                                    onClick = { selected.remove(value) },
                                    label = { Text(value) },
                                )
                            }
                        }
                    }
                },
                actions = {
                    TextButton(onClick = { showInput.value = true }) {
                        Text(context.app.getTranslation().bundle.getString("Add"))
                    }
                    Spacer(Modifier.weight(1f))
                    if (onDismiss != null) {
                        // Closes without passing the edits to onChange, so changes made in the
                        // sheet are dropped.
                        TextButton(onClick = {
                            onDismiss()
                            showDialog.value = false
                        }) {
                            Text(context.app.getTranslation().bundle.getString("Dismiss"))
                        }
                    }
                    TextButton(onClick = { showDialog.value = false }) {
                        Text(context.app.getTranslation().bundle.getString("Cancel"))
                    }
                    TextButton(
                        onClick = {
                            onChange(selected.toList())
                            showDialog.value = false
                        },
                        enabled = changed.value,
                    ) {
                        Text(context.app.getTranslation().bundle.getString("Save"))
                    }
                },
                // Unsaved changes keep the dialog open
                onDismissRequest = {
                    if (!changed.value) {
                        showDialog.value = false
                    }
                },
            )
        } else {
            // Remembered in the input branch, so the field starts empty each time the input sheet
            // opens.
            val text = remember { mutableStateOf("") }
            showTitledSheet(
                title = title,
                content = {
                    Box(Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp)) {
                        TextField(
                            value = text.value,
                            onValueChange = { text.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            singleLine = true,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color.Transparent,
                                unfocusedContainerColor = Color.Transparent,
                            ),
                        )
                    }
                },
                actions = {
                    TextButton(onClick = { showInput.value = false }) {
                        Text(context.app.getTranslation().bundle.getString("Cancel"))
                    }
                    TextButton(
                        onClick = {
                            if (!multiSelect) {
                                // Without multiSelect the typed text replaces the list: [a] plus b
                                // gives [b], whereas with multiSelect it gives [a, b].
                                selected.clear()
                            }
                            selected.add(text.value)
                            showInput.value = false
                        },
                        enabled = text.value.length > 0,
                    ) {
                        // The button is enabled for any non-empty text, so an entry equal to an
                        // existing one is still added.
                        Text(context.app.getTranslation().bundle.getString("Add"))
                    }
                },
                onDismissRequest = { showInput.value = false },
            )
        }
    }
}
