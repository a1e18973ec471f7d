/*
 * Reusable action that sets the given Boolean state to true.
 */
package ui.dialog

import androidx.compose.runtime.MutableState

class SetTrueAction(private val flagState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flagState.value = true
    }
}
