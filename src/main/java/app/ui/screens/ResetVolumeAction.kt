/*
 * Sets the player volume to 1.0 through the player hook.
 */
package app.ui.screens

import app.navigation.ViewContext

class ResetVolumeAction(private val viewModel: ViewContext) {
    operator fun invoke() {
        viewModel.app.player.playerHook.setVolume(1.0f)
    }
}
