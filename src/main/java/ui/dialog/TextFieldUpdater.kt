/*
 * Writes each new text into the given state, for text-field onValueChange.
 */
package ui.dialog

import androidx.compose.runtime.MutableState

class TextFieldUpdater(private val state: MutableState<String>) : (String) -> Unit {
    override operator fun invoke(text: String) {
        state.value = text
    }
}
