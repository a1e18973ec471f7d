/*
 * Callback for notifyHooks that passes the start event to each hook.
 */
package app.ignition

val NotifyStartHook: (LanraLiaLifecycleHook) -> Unit =
	{
		it.onStart()
	}
