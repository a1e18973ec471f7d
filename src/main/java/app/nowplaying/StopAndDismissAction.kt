package app.nowplaying

import app.navigation.ViewContext

class StopAndDismissAction(
    private val context: ViewContext,
    private val onDismiss: Function0<Unit>
) : Function0<Unit> {

    /**
     * The sleep timer stops before onDismiss runs.
     */
    override fun invoke() {
        context.app.player.playerHook.clearTimer()
        onDismiss()
    }
}
