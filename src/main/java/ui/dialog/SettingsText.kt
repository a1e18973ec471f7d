/*
 * Renders a heading-style label in labelMedium with the theme's primary color. It is padded 16dp
 * at the start, top and end, and 8dp below.
 */
package ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shows [text] in a padded box.
 *
 * @param text The text to display.
 */
@Composable
fun renderText(text: String) {
    // The smaller bottom padding keeps the label nearer to what follows it than to what comes
    // before it.
    Box(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.colorScheme.primary),
        )
    }
}
