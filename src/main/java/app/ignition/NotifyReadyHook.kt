package app.ignition

/**
 * Forwards to onLanraLiaReady; on the view model this starts translation loading.
 */
val NotifyReadyHook: (LanraLiaLifecycleHook) -> Unit =
	{
		it.onLanraLiaReady()
	}
