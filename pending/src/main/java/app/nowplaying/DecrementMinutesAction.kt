package app.nowplaying

import app.navigation.ViewContext
import app.radio.RadioPlayer

class DecrementMinutesAction(private val context: ViewContext) : () -> Unit {
	override fun invoke() {
		val index = context.app.radio.navigation
		// Selects the previous entry only when isValid accepts it; otherwise this does nothing.
		if (index.isValid(index.index - 1)) {
			context.app.radio.dispatch(
				RadioPlayer.Select(index = context.app.radio.navigation.index - 1)
			)
		}
	}
}
