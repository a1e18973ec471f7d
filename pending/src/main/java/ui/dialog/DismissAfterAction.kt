package ui.dialog

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

/**
 * Runs the action before hiding. If the action throws, the visible flag stays unchanged.
 */
private class DismissAfterAction(private val action: () -> Unit, private val visible: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        action()
        visible.value = false
    }
}
