package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A radio row of a sort picker: the whole row is clickable, the label follows the radio button. */
@Composable
fun SortRadioRow(checked: Boolean, enabled: Boolean, label: @Composable () -> Unit, onClick: () -> Unit) {
    Row(Modifier.selectable(checked, enabled, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = checked, onClick = onClick, enabled = enabled)
        label()
    }
}
