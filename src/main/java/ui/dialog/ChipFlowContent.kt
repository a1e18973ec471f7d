/*
 * Draws one rounded chip per option and highlights the chip whose value equals selectedValue using
 * the primary container colors. Clicking a chip writes its value as text into textState. The
 * highlight comes only from selectedValue, which this class reads but never sets.
 */
package ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ChipFlowContent(private val options: List<Float>, private val labelFormatter: (Float) -> String, private val selectedValue: State<Float?>, private val textState: MutableState<String>) {
    @Composable
    operator fun invoke() {
        options.map { value ->
            val selected = selectedValue.value == value
            val label = labelFormatter(value)
            val shape = RoundedCornerShape(4.dp)
            val background = if (selected) MaterialTheme.colorScheme.primaryContainer else Color.Transparent
            // Selected chips draw the border in the background color, so only unselected chips
            // show a visible outline.
            val borderColor = if (selected) MaterialTheme.colorScheme.primaryContainer else DividerDefaults.color
            val textColor = if (selected) MaterialTheme.colorScheme.onPrimaryContainer else LocalContentColor.current
            // clip comes before clickable so the press ripple stays inside the rounded shape, and
            // padding comes last so the padded area is also clickable.
            Box(
                Modifier.clip(shape)
                    .border(1.dp, borderColor, shape)
                    .background(background, shape)
                    .clickable(onClick = remember(value) { FloatToTextAction(value, textState) })
                    .padding(horizontal = 5.dp, vertical = 2.dp)
            ) {
                Text(label, style = MaterialTheme.typography.labelMedium.copy(color = textColor))
            }
        }
    }
}
