package ui.dialog

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

/**
 * Hides the dialog by clearing its flag. A repeat call has no effect.
 */
private class HideDialogAction(private val flag: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        flag.value = false
    }
}
