/*
 * Composable label that renders one fixed string with the default Text style.
 */
package ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class TextLabelContent(private val text: String) {
    @Composable
    operator fun invoke() {
        Text(text = text)
    }
}
