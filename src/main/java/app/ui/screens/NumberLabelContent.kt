/*
 * Shows a zero-based index as a one-based number, so index 0 displays as 1.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class NumberLabelContent(
    val index: Int
) {
    @Composable
    operator fun invoke() {
            val text: String = (index + 1).toString()
            Text(
                text
            )
    }
}
