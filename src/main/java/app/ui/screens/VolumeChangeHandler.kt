/*
 * Passes each volume value unchanged to the player hook's setVolume.
 */
package app.ui.screens

import app.navigation.ViewContext

class VolumeChangeHandler(
    private val viewModel: ViewContext,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        viewModel.app.player.playerHook.setVolume(value)
    }
}
