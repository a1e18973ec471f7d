/*
 * Each call flips the shared boolean state, so everyone holding that state sees the toggle.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

class ToggleExpandedAction(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
