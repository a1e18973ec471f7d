/*
 * Writes a fixed Float into a string state in its toString form, so 0.5f becomes "0.5".
 */
package ui.dialog

import androidx.compose.runtime.MutableState

class FloatToTextAction(private val floatValue: Float, private val state: MutableState<String>) : () -> Unit {
    override operator fun invoke() {
        state.value = floatValue.toString()
    }
}
