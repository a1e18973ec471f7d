package ui.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app.ui.components.showTitledSheet

/**
 * Input field component that shows the selected value and opens a dialog
 * listing all values when clicked.
 *
 * @param icon Composable function to display the leading icon.
 * @param title Composable function to display the field title.
 * @param selected Currently selected value.
 * @param values Map of all possible values (key to label).
 * @param subtitles Optional map of value details (key to detail text).
 * @param enabled Whether the field is enabled.
 * @param onChange Callback invoked when selection changes.
 */
@Composable
fun <T> dropdownField(icon: @Composable () -> Unit,
                      title: @Composable () -> Unit,
                      selected: T,
                      values: Map<T, String>,
                      subtitles: Map<T, String>? = null,
                      enabled: Boolean = true,
                      onChange: (T) -> Unit) {
    // This scope goes to ScrollToSelectedOption, which scrolls the dialog list toward the selected
    // option.
    val scope = rememberCoroutineScope()
    // Clicking the field toggles this flag; the dialog is shown only while it is true.
    val isExpanded = remember { mutableStateOf(false) }
    // selected must be a key of values, or MapValueLabel throws while drawing the field.
    Card(
        onClick = { isExpanded.value = !isExpanded.value },
        enabled = enabled,
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
        ),
        content = {
            ListItem(
                headlineContent = title,
                supportingContent = { MapValueLabel(key = selected, values = values)() },
                leadingContent = icon,
                colors = fieldColors(enabled),
            )
        },
    )
    // Dismissing resets the flag, which takes the dialog out of composition.
    if (isExpanded.value) {
        // hasScrolled is remembered inside the dialog content, so it starts false each time the
        // dialog opens.
        showTitledSheet(
            onDismissRequest = { isExpanded.value = false },
            title = title,
            content = {
                val scrollState = rememberScrollState()
                val hasScrolled = remember { mutableStateOf(false) }
                Column(
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = 8.dp)
                        .verticalScroll(scrollState),
                ) {
                    // Create menu items for each available option.
                    for (entry in values) {
                        // A null subtitles map is treated as empty, so no option then has detail
                        // text.
                        val detail = (subtitles ?: mapOf())[entry.key]
                        // Options with detail text get 4dp vertical padding; options without it
                        // get none.
                        val verticalPadding = if (detail != null) 4.dp else 0.dp
                        // Keys are compared with equals; options appear in the map's own iteration
                        // order.
                        val isSelected = entry.key == selected
                        // SelectOptionAction receives onChange, this entry and the isExpanded
                        // flag.
                        Card(
                            onClick = SelectOptionAction(onChange, entry, isExpanded),
                            modifier = Modifier
                                .fillMaxWidth()
                                .onGloballyPositioned(
                                    ScrollToSelectedOption(isSelected, hasScrolled, scope, scrollState),
                                ),
                            shape = MaterialTheme.shapes.small,
                            colors = CardDefaults.cardColors(
                                containerColor = Color.Transparent,
                                disabledContainerColor = Color.Transparent,
                            ),
                            content = {
                                OptionCardContent(
                                    verticalPadding = verticalPadding,
                                    selected = isSelected,
                                    onSelect = onChange,
                                    option = entry,
                                    expanded = isExpanded,
                                    description = detail,
                                )
                            },
                        )
                    }
                }
            },
        )
    }
}
