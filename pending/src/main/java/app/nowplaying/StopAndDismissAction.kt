package app.nowplaying

import app.navigation.ViewContext

class StopAndDismissAction(
    private val context: ViewContext,
    private val onDismiss: Function0<Unit>
) : Function0<Unit> {

    /**
     * Playback stops before onDismiss runs. If stop() throws, dismissal is skipped.
     */
    override fun invoke() {
        context.app.player.stop()
        onDismiss()
    }
}
