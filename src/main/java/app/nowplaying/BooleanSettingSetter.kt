/*
 * Applies a toggled value to the switch's checked state and to the Setting, whose setter also
 * saves it to the preferences.
 */
package app.nowplaying

import androidx.compose.runtime.MutableState
import app.lanralia.Setting

class BooleanSettingSetter(
    private val preferences: Setting<Boolean>,
    private val checkedState: MutableState<Boolean>
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        checkedState.value = value
        preferences.value = value
    }
}
