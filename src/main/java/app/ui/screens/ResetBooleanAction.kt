/*
 * A no-argument callback that sets the shared boolean state to false.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState

internal class ResetBooleanAction(
	private val toggleState: MutableState<Boolean>,
) : () -> Unit {

	override fun invoke() {

		toggleState.value = false
	}
}
