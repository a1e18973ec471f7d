/*
 * A callback that passes 1f to the player hook's setVolume.
 */
package app.ui.screens

import app.navigation.ViewContext

internal class SetFullVolumeAction(private val host: ViewContext) : () -> Unit {

    override fun invoke() {

        host.app.player.playerHook.setVolume(1f)
    }
}
