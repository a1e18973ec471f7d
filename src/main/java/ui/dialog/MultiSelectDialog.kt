package ui.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.navigation.ViewContext
import app.ui.components.showTitledSheet

/**
 * A row with the number of selected options; tapping it opens a dialog of checkbox rows where the
 * checked options, in their order, can be moved up and down. Save reports the checked options in
 * that order.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any> MultiSelectDialog(
    context: ViewContext,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    selected: Set<T>,
    options: Map<T, String>,
    onChange: (Set<T>) -> Unit,
) {
    val expandedState = remember { mutableStateOf(false) }
    iconTitleCard(icon, title, { SelectedCountText(context, selected.mapTo(HashSet()) { it.toString() }) }) { expandedState.value = !expandedState.value }
    if (expandedState.value) {
        // The working copy: the checked options in their order, seeded each time the dialog opens.
        val items = remember { mutableStateListOf<Any>().apply { addAll(selected) } }
        showTitledSheet(
            title = title,
            content = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    // Checked options first, in their order, then the others in the options' order.
                    (items + options.keys.filter { it !in items }).forEach { key ->
                        val toggle = ToggleItemAction(items, key)
                        Card(
                            onClick = toggle,
                            colors = CardDefaults.cardColors(containerColor = Color.Transparent, disabledContainerColor = Color.Transparent),
                        ) {
                            CheckboxOptionContent(key in items, toggle, options as Map<Any, String>, key, items.indexOf(key), items)()
                        }
                    }
                }
            },
            actions = {
                TextButton(onClick = CloseAction(expandedState)) { CancelSelectionButtonContent(context)(this) }
                TextButton(onClick = SelectionConfirmAction({ onChange(it as Set<T>) }, items, expandedState)) { SaveSelectionButtonContent(context)(this) }
            },
            onDismissRequest = CloseAction(expandedState),
        )
    }
}
