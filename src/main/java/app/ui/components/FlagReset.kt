/*
 * Callable object that sets a shared Boolean state to false when invoked.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

internal class FlagReset(
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
