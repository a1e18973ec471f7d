/*
 * Adapts a Boolean state into a callback that overwrites its value.
 */
package app.nowplaying

import androidx.compose.runtime.MutableState

class BooleanStateSetter(
	private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
	override fun invoke(value: Boolean) {
		state.value = value
	}
}
