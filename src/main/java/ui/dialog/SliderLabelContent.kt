/*
 * Renders one Float as text using the formatter that was captured at construction.
 */
package ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SliderLabelContent(private val formatter: (Float) -> String, private val value: Float) {
    @Composable
    operator fun invoke() {
        Text(formatter(value))
    }
}
