/*
 * Draws a transparent clickable card holding a list item with an icon, a title and a trailing
 * switch. Tapping either the card or the switch calls onChange(!checked).
 */
package ui.dialog

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun ToggleRow(
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    checked: Boolean,
    onChange: (Boolean) -> Unit
) = Card(onClick = { onChange(!checked) }, colors = CardDefaults.cardColors(containerColor = Color.Transparent, disabledContainerColor = Color.Transparent)) {
	// Both handlers ignore any reported value and send the negation of checked, so the caller must
	// pass back the updated checked value.
	ListItem(
		headlineContent = { title() },
		leadingContent = { icon() },
		trailingContent = { Switch(checked = checked, onCheckedChange = { onChange(!checked) }) },
		colors = listItemColors()
	)
}
