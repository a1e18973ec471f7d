package app.radio

import app.ignition.LanraLiaLifecycleHook
import app.ignition.LanraLiaViewModel

/**
 * The player holder of the view model: playerHook is the play queue and its player.
 */
class PlayerHook(private val lanraLia: LanraLiaViewModel) : LanraLiaLifecycleHook {
    val playerHook = PlaybackController(lanraLia)

    override fun onLanraLiaReady() {}

    override fun onStart() {}

    override fun onStop() {}
}
