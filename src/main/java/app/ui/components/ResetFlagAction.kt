/*
 * A callback that sets the given Boolean state back to false.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

class ResetFlagAction(
    private val flag: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        flag.value = false
    }
}
