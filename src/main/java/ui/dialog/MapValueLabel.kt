/*
 * Shows the label mapped to key; a key missing from values throws.
 */
package ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class MapValueLabel<T>(private val key: T, private val values: Map<T, String>) {
    @Composable
    operator fun invoke() {
        Text(text = values[key]!!)
    }
}
