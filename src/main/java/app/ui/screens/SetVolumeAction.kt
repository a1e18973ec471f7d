package app.ui.screens

import app.navigation.ViewContext

class SetVolumeAction(
    val container: ViewContext
) : (Float) -> Unit {
    /**
     * No clamping happens here. The volume goes to the player's setVolume exactly as received.
     */
    override fun invoke(volume: Float) {
        container.app.player.playerHook.setVolume(volume)
    }
}
