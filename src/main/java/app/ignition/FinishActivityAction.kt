/*
 * Callable that finishes the given MainActivity when invoked.
 */
package app.ignition

import com.lanralia.music.downloader.MainActivity

class FinishActivityAction(private val activity: MainActivity) : () -> Unit {
	override fun invoke() {
		activity.finish()
	}
}
