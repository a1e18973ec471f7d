/*
 * Runs the confirm callback first, then sets the dismissed flag to true.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

class DismissAndShowAction(

	private val onConfirm: () -> Unit,

	private val dismissed: MutableState<Boolean>,

) : () -> Unit {

	override fun invoke() {

		onConfirm()

		dismissed.value = true

	}

}
