package app.radio

import app.ignition.LanraLiaLifecycleHook
import app.ignition.LanraLiaViewModel

/**
 * The player holder of the view model.
 */
class UpdateHook(private val lanraLia: LanraLiaViewModel) : LanraLiaLifecycleHook {
    override fun onLanraLiaReady() {}

    override fun onStart() {}

    override fun onStop() {}
}
