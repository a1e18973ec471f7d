/*
 * Draws a full-width sort bar. On the left are a direction toggle and a dropdown listing each sort
 * option with a radio button. On the right are a caller-supplied label and an optional play
 * button. The menu keeps only its open or closed state. The chosen sort and its direction stay
 * with the caller, who gets changes through onReverseChange and onSortChange and must pass the new
 * values back in.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowCircleDown
import androidx.compose.material.icons.filled.ArrowCircleUp
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext

/**
 * T is the enum of sort keys, and sorts maps each key to its label function. sorts must contain
 * sort, or the label lookup below throws.
 */
@Composable
fun <T : Enum<T>> SortMenu(
    context: ViewContext,
    reversed: Boolean,
    onReverseChange: (Boolean) -> Unit,
    sort: T,
    sorts: Map<T, (ViewContext) -> String>,
    onSortChange: (T) -> Unit,
    label: @Composable () -> Unit,
    onAction: (() -> Unit)? = null
) {
    // Whether the dropdown is open; remember keeps it across recompositions but not across
    // configuration changes.
    var expanded by remember { mutableStateOf(false) }
    // Small body text in the onSurface colour, reused for the sort button, the label and the icon
    // tints so that all parts match.
    val textStyle = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurface)
    val textColor = textStyle.color
    val iconColors = IconButtonDefaults.iconButtonColors(contentColor = textColor)
    // Both icons are 20dp, the same width as the spacer used when there is no action.
    val iconModifier = Modifier.size(20.dp)
    val buttonColors = ButtonDefaults.textButtonColors(contentColor = textColor)
    // SpaceBetween pushes the sort controls to the start and the label and action to the end.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row {
            Spacer(modifier = Modifier.width(8.dp))
            // Only reports the flipped value; the arrow changes once the caller passes the new
            // reversed value back.
            IconButton(onClick = { onReverseChange(!reversed) }, colors = iconColors) {
                val imageVector = if (reversed)
                    Icons.Filled.ArrowCircleUp
                else Icons.Filled.ArrowCircleDown
                Icon(imageVector = imageVector, contentDescription = null, modifier = iconModifier)
            }
            Box {
                // Tapping the current sort name opens the menu, or closes it if it is open.
                TextButton(onClick = { expanded = !expanded }, colors = buttonColors) {
                    Text(
                        text = sorts[sort]!!(context),
                        style = textStyle
                    )
                }
                DropdownMenu(
                    expanded = expanded, onDismissRequest = { expanded = false }
                ) {
                    // Items appear in the map's iteration order.
                    for (e in sorts) {
                        // Used by both the row and its radio button, so either one selects the key
                        // and closes the menu.
                        val onSelect: () -> Unit = {
                            onSortChange(e.key)
                            expanded = false
                        }
                        // Taken from the default item padding for a left-to-right layout. If it
                        // were 12dp, items would get 6dp horizontal and 48dp vertical padding.
                        val itemPadding = MenuDefaults.DropdownMenuItemContentPadding
                            .calculateLeftPadding(LayoutDirection.Ltr)
                        DropdownMenuItem(
                            text = { SortItemContent(e, context) },
                            onClick = onSelect,
                            leadingIcon = { RadioButton(selected = e.key == sort, onClick = onSelect) },
                            contentPadding = PaddingValues(
                                horizontal = itemPadding / 2,
                                vertical = itemPadding * 4
                            )
                        )
                    }
                }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Gives the caller's label the same style as the sort text.
            ProvideTextStyle(textStyle) {
                label()
            }
            // The play button appears only when an action is supplied, and a click calls that
            // action directly.
            onAction?.let {
                IconButton(
                    onClick = it,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    colors = iconColors
                ) {
                    Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = null, modifier = iconModifier)
                }
            }
            // Takes the icon's space when there is no action button
            if (onAction == null) {
                Spacer(modifier = Modifier.width(20.dp))
            }
        }
    }
}
