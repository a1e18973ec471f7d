/*
 * Draws a clickable card showing an icon, a title and the current value, and on click opens a
 * titled sheet with a single-line text field. Typed text is kept in local state apart from value,
 * and reaches the caller only when Save is pressed through onChange. Save is enabled only for a
 * valid, non-blank change. Cancel just closes the sheet. An optional Reset button runs onDismiss
 * and then closes. A tap outside the sheet closes it only while there is no pending valid change.
 */
package ui.dialog

import app.navigation.ViewContext
import app.ui.components.showTitledSheet
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun inputDialog(
    context: ViewContext,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    value: String,
    errorMessage: ((String) -> String?)? = null,
    onDismiss: (() -> Unit)? = null,
    onChange: (String) -> Unit,
) {
    // Starts hidden each time this composable enters composition; remember keeps the flag across
    // recompositions.
    val visibleState = remember { mutableStateOf(false) }

    // The click flips the flag rather than setting it, so the same card both opens and closes the
    // sheet.
    Card(
        onClick = { visibleState.value = !visibleState.value },
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent
        ),
        content = {
            ListItem(
                headlineContent = { InputTitleContent(title)() },
                supportingContent = { TextLabel(value)() },
                leadingContent = { icon() },
                colors = listItemColors()
            )
        }
    )

    // Everything remembered inside this block leaves composition when the sheet closes, so
    // reopening starts again from value with no leftover typed text.
    if (visibleState.value) {
        // Edited text; null until the user types something.
        val updatedText = remember { mutableStateOf<String?>(null) }

        // The caller's check of the typed text; null when it passes.
        val error = updatedText.value?.let { errorMessage?.invoke(it) }
        // True only for a typed, non-blank text that differs from value and passes the check. With
        // value "abc", typing "abc" or "  " gives false, and "abd" gives true.
        val changed by remember(updatedText.value, value) {
            // The remember keys include updatedText.value, so the derived state is rebuilt with
            // the error computed in the same recomposition.
            derivedStateOf {
                val text = updatedText.value
                text != null && !text.isNullOrBlank() && value != text && error == null
            }
        }

        showTitledSheet(
            title = title,
            content = {
                Box(
                    modifier = Modifier.padding(
                        start = 20.dp,
                        top = 16.dp,
                        end = 20.dp
                    )
                ) {
                    // Shows value until the first keystroke, then the typed text; clearing the
                    // field gives an empty string rather than null, so it does not fall back to
                    // value.
                    val textFieldValue = updatedText.value ?: value
                    // Unkeyed remember is enough because updatedText is the same state object for
                    // as long as the sheet stays open.
                    val onValueChange = remember {
                        { newValue: String ->
                            updatedText.value = newValue
                        }
                    }

                    // When error is null, supportingText is null too, so no helper row is drawn
                    // under the field.
                    OutlinedTextField(
                        value = textFieldValue,
                        onValueChange = onValueChange,
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        isError = error != null,
                        supportingText = error?.let { { Text(it) } },
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent
                        )
                    )
                }
            },
            actions = {
                onDismiss?.let { onDismiss ->
                    val dismissAction = remember(onDismiss) { DismissDialogAction(onDismiss, visibleState) }

                    // Shown only when the caller supplies onDismiss.
                    TextButton(
                        onClick = dismissAction,
                        content = { ResetButtonContent(context)(this) }
                    )
                }

                val cancelAction = remember { CloseAction(visibleState) }

                TextButton(
                    onClick = cancelAction,
                    content = { CancelButtonContent(context)(this) }
                )

                val confirmAction = remember(onChange) {
                    {
                        // updatedText is null only if nothing was typed, and Save is disabled in
                        // that case. The sheet then closes after onChange runs.
                        updatedText.value?.let(onChange)
                        visibleState.value = false
                    }
                }

                TextButton(
                    onClick = confirmAction,
                    enabled = changed,
                    content = {
                        Text(
                            text = context.app.getTranslation().bundle.getString("Save")
                        )
                    }
                )
            },
            onDismissRequest = {
                if (!changed) {
                    // A dismiss request is ignored while changed is true, so a valid edit is not
                    // lost by accident. For example, with value "abc" and typed "abd", tapping
                    // outside keeps the sheet open until Save or Cancel is pressed.
                    visibleState.value = false
                }
            }
        )
    }
}
