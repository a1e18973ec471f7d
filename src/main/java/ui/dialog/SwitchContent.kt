/*
 * Shows a Switch whose callback sends the negation of the checked value it was built with.
 */
package ui.dialog

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SwitchContent(private val onCheckedChange: (Boolean) -> Unit, private val checked: Boolean) {
    @Composable
    operator fun invoke() {
        // Keyed on both inputs, so a new checked value rebuilds the callback instead of resending
        // a stale negation.
        val onToggle = remember(onCheckedChange, checked) { InvertedBooleanCallback(onCheckedChange, checked) }
        Switch(checked, onToggle)
    }
}
