package app.nowplaying

import app.navigation.ViewContext

class IncrementMinutesAction(private val context: ViewContext) : () -> Unit {
	override fun invoke() {
		val index = context.app.player.playerHook
		// Selects the next entry only when isValid accepts it; otherwise this does nothing.
		if (index.isValid(index.queueIndex.value + 1)) {
			index.select(index.queueIndex.value + 1)
		}
	}
}
