/*
 * Draws one selectable option row: a radio button, then the option's label and, when one is given,
 * a smaller, faded description under it. The option is a map entry, and its value is the label
 * shown. Its key is what the click reports through onSelect, together with the caller's expanded
 * state. The caller decides the checked state through selected and the row height through
 * verticalPadding.
 */
package ui.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun <T> ColumnScope.OptionCardContent(
    expanded: MutableState<Boolean>,
    option: Map.Entry<T, String>,
    description: String?,
    onSelect: (T) -> Unit,
    selected: Boolean,
    verticalPadding: Dp,
) {
    // Built again on every recomposition rather than remembered, so the radio always receives the
    // current option, onSelect and expanded.
    val selectOption = SelectOptionRadioAction(onSelect, option, expanded)

    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clicking reports option.key, then sets expanded to false, whatever selected is.
        RadioButton(selected = selected, onClick = selectOption)
        Spacer(Modifier.width(8.dp))
        Column {
            Text(text = option.value)
            // A null description drops both the 2dp spacer and the second Text, so the label sits
            // alone and the row is shorter.
            if (description != null) {
                Spacer(Modifier.height(2.dp))
                // labelSmall style with the current content color at 0.7 alpha, so the description
                // reads dimmer than the label above it.
                Text(
                    text = description,
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = LocalContentColor.current.copy(alpha = 0.7f),
                    ),
                )
            }
        }
    }
}
