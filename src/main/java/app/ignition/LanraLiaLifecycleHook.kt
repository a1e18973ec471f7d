package app.ignition

/**
 * A part of the app that follows the activity's lifecycle through LanraLiaViewModel.notifyHooks.
 */
interface LanraLiaLifecycleHook {
    fun onLanraLiaReady()
    fun onStart()
    fun onStop()
}
