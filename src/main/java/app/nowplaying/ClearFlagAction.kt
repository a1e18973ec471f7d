/*
 * Wraps a Boolean state as a no-argument callback that sets it to false.
 */
package app.nowplaying

import androidx.compose.runtime.MutableState

class ClearFlagAction(
    private val flagState: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        flagState.value = false
    }
}
