/*
 * Filters text input: an empty string clears the state, a match for decimalRegex replaces it, and
 * any other input is dropped so the previous value stays.
 */
package ui.dialog

import androidx.compose.runtime.MutableState

class InputChangeHandler(private val state: MutableState<String>) : (String) -> Unit {
    override operator fun invoke(input: String) {
        if (input.isEmpty()) state.value = ""
        else if (decimalRegex.matches(input)) state.value = input
    }
}
