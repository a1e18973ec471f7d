/*
 * Renders a tappable card with an icon, a title and the formatted value, and opens an editing
 * sheet when the card is tapped. While the sheet is open, the typed text lives in textState and
 * parsedState turns it into a Float or null. That result sets the field's error flag, decides
 * whether Save is enabled and controls dismissal. Save passes the parsed number to onChange and
 * collapses the sheet.
 */
package ui.dialog

import androidx.compose.material3.DividerDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.ui.components.showTitledSheet

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DecimalInput(
    context: ViewContext,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    value: Float,
    options: List<Float> = emptyList(),
    labelFormatter: (Float) -> String = FloatToString,
    onConfirm: (() -> Unit)? = null,
    onChange: (Float) -> Unit
) {
    // Shared by the card click, the save and dismiss handlers and the action objects; false means
    // only the card is shown.
    val expandedState = remember { mutableStateOf(value = false) }
    val cardContent: @Composable ColumnScope.() -> Unit = {
        ListItem(
            headlineContent = { title() },
            supportingContent = { SliderLabelContent(formatter = labelFormatter, value = value)() },
            leadingContent = { ContentSlot(content = icon)() },
            colors = listItemColors()
        )
    }
    // Each tap flips expandedState, so tapping the card while the sheet is open closes it without
    // saving.
    Card(
        onClick = { expandedState.value = !expandedState.value },
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent
        ),
        content = cardContent
    )
    if (expandedState.value) {
        // Uses Float.toString rather than labelFormatter, so 2f starts as "2.0".
        val initialText = value.toString()
        // Seeded only on the first composition of this branch; the branch leaves composition on
        // collapse, so reopening starts again from the current value.
        val textState = remember { mutableStateOf(value = initialText) }
        val text = textState.value
        // Keyed on the text, so each edit builds a fresh derived state; an empty string or "2,5"
        // parses to null and "2.5" parses to 2.5.
        val parsedState = remember(text) {
            derivedStateOf {
                textState.value.toFloatOrNull()
            }
        }
        val parsedValue = parsedState.value
        // True whenever the text does not parse, which marks the field as an error.
        val isInvalidState = remember(parsedValue) { derivedStateOf { parsedState.value == null } }
        // True only for a parsable number that differs from value; with value 1.5, typing "1.50"
        // parses to 1.5 and Save stays disabled.
        val changedState = remember(parsedValue, value) {
            derivedStateOf {
                val parsed = parsedState.value
                parsed != null && parsed != value
            }
        }
        val fieldContent: @Composable () -> Unit = {
            Column(modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp)) {
                TextField(
                    value = textState.value,
                    onValueChange = remember { InputChangeHandler(state = textState) },
                    modifier = Modifier.fillMaxWidth(),
                    isError = isInvalidState.value,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        errorContainerColor = Color.Transparent,
                        unfocusedIndicatorColor = DividerDefaults.color
                    )
                )
                // The default empty list skips both the spacer and the chip row, which gets the
                // same text and parsed states as the field.
                if (options.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(12.dp))
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
                        verticalArrangement = Arrangement.spacedBy(space = 6.dp),
                        content = {
                            ChipFlowContent(
                                options = options,
                                labelFormatter = labelFormatter,
                                selectedValue = parsedState,
                                textState = textState
                            )()
                        }
                    )
                }
            }
        }
        // Buttons appear in this order: the optional extra action, then cancel, then save.
        val actions: @Composable RowScope.() -> Unit = {
            if (onConfirm != null) {
              // Present only when onConfirm is given; the handler is remembered per onConfirm and
              // also receives expandedState.
              TextButton(
                    onClick = remember(onConfirm) {
                        DismissDialogAction(onConfirm = onConfirm, visibleState = expandedState)
                    },
                    content = { ResetButtonContent(context = context)(this) }
                )
            }
            TextButton(
                onClick = remember { CloseAction(visibleState = expandedState) },
                content = { with(CancelEditButtonContent(context)) { invoke() } }
            )

            TextButton(
                onClick = remember(parsedState, onChange) {
                    {
                        // A null parse makes the click do nothing; otherwise the sheet closes
                        // right after onChange runs.
                        parsedState.value?.let { parsed ->
                            onChange(parsed)
                            expandedState.value = false
                        }
                    }
                },
                content = { SaveButtonContent(context)(this) },
                enabled = changedState.value
            )
        }
        // A dismiss request is ignored while the text is invalid or holds a different number; for
        // example, clearing the field keeps the sheet open.
        val dismissRequest = remember(changedState, isInvalidState) {
            {
                // Only close when the input is unchanged and valid
                if (!changedState.value && !isInvalidState.value) expandedState.value = false
            }
        }
        showTitledSheet(
            title = title,
            content = fieldContent,
            actions = actions,
            onDismissRequest = dismissRequest
        )
    }
}

/**
 * Matches digits, an optional dot and at most two decimals: "12", "12." and "12.34" match, while
 * ".5" and "12.345" do not.
 */
val decimalRegex = "^\\d+\\.?\\d{0,2}$".toRegex()
