/*
 * Callable object that flips a shared Boolean state each time it is invoked.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

internal class FlagToggle(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = !flag.value
    }
}
