package ui.dialog

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

/**
 * Clears the flag. Calling it again while the flag is already false changes nothing.
 */
private class HideFlagAction(private val flag: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        flag.value = false
    }
}
