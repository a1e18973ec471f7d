/*
 * Holds a fixed string and draws it as plain Material text when called.
 */
package ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TextLabel(val text: String) {
    @Composable
    operator fun invoke() {
        Text(
            text = text
        )
    }
}
