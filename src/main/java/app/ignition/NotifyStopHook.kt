/*
 * Callback for notifyHooks that passes the stop event to each hook.
 */
package app.ignition

val NotifyStopHook: (LanraLiaLifecycleHook) -> Unit = {
	it.onStop()
}
