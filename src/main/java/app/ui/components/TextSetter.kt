package app.ui.components

import androidx.compose.runtime.MutableState

internal class TextSetter(
    private val target: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Stores the value exactly as given, including an empty string.
        target.value = value
    }
}
