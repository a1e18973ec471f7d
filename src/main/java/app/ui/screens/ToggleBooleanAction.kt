/*
 * A callback that flips the shared boolean state each time it runs.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState

class ToggleBooleanAction(
    private val toggleState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {

        toggleState.value = !toggleState.value
    }
}
