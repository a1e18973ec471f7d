package ui.dialog

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

/**
 * Sets the flag to true. Repeated calls leave it true with no further change.
 */
private class ShowFlagAction(private val flag: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        flag.value = true
    }
}
