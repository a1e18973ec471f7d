/*
 * Logs any uncaught throwable, then opens ErrorActivity with its text and stack trace and finishes
 * MainActivity.
 */
package app.ignition

import android.content.Intent
import app.util.Logger
import com.lanralia.music.downloader.ErrorActivity
import com.lanralia.music.downloader.MainActivity

class UncaughtHandler(private val activity: MainActivity) : Thread.UncaughtExceptionHandler {
	override fun uncaughtException(
		thread: Thread,
		throwable: Throwable
	) {
		Logger.error("MainActivity", "Uncaught exception", throwable)
		val intent = Intent(activity, ErrorActivity::class.java)

		// The new task sits over home, so backing out of ErrorActivity goes home rather than to
		// the crashed task.
		intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
		intent.putExtra("error_message", throwable.toString())
		intent.putExtra("error_stack_trace", throwable.stackTraceToString())

		activity.startActivity(intent)
		activity.finish()
	}

}
