package ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Label composable whose text is fixed at construction. Showing different text needs a new
 * instance.
 */
private class TextLabelContent(private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = text)
    }
}
