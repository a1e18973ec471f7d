/*
 * Flips a Boolean state each time it is invoked.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

class StateToggle(

	private val state: MutableState<Boolean>,

) : () -> Unit {

	override fun invoke() {

		state.value = !state.value

	}

}
