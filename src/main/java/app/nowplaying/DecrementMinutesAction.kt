package app.nowplaying

import app.navigation.ViewContext

class DecrementMinutesAction(private val context: ViewContext) : () -> Unit {
	override fun invoke() {
		val index = context.app.player.playerHook
		// Selects the previous entry only when isValid accepts it; otherwise this does nothing.
		if (index.isValid(index.queueIndex.value - 1)) {
			index.select(index.queueIndex.value - 1)
		}
	}
}
