package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

/**
 * The label of a bottom bar item.
 */
class NavLabelContent(private val label: String) {
    @Composable
    operator fun invoke() {
        Text(label, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
