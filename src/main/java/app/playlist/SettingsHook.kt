package app.playlist

import app.ignition.LanraLiaLifecycleHook
import app.ignition.LanraLiaViewModel

/**
 * The library and playlists holder of the view model.
 */
class SettingsHook(private val lanraLia: LanraLiaViewModel) : LanraLiaLifecycleHook {
    override fun onLanraLiaReady() {}

    override fun onStart() {}

    override fun onStop() {}
}
