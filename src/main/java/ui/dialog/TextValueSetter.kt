package ui.dialog

import androidx.compose.runtime.MutableState

/**
 * Callable that writes the given text into the wrapped state.
 */
class TextValueSetter (
    private val state: MutableState<String>
) {

    operator fun invoke(text: String) {
        state.value = text
    }

}
