/*
 * When invoked, schedules a FadeTimerTask for the end time and replaces the player's sleep-timer
 * state with the new timer. It then posts SleepTimerSet and calls onStarted.
 */
package app.nowplaying

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.navigation.ViewContext
import app.radio.FadeTimerTask
import app.radio.RadioEvent
import app.radio.SleepTimerState
import java.util.Date
import java.util.Timer

class StartSleepTimerAction(
	private val stopOnEnd: MutableState<Boolean>,
	private val durationMillis: State<Long>,
	private val context: ViewContext,
	private val onStarted: () -> Unit
) : () -> Unit {

	override fun invoke() {
		val player = context.app.player.playerHook
		val duration = durationMillis.value
		val stop = stopOnEnd.value
		// Duration and flag are read once here, so later edits do not affect this timer. Example:
		// a 900000 ms duration started at time T makes the task run at T + 900000.
		val endAt = System.currentTimeMillis() + duration

		val timer = Timer()
		timer.schedule(
			FadeTimerTask(player, stop),
			Date(endAt)
		)

		player.clearTimer()
		player.sleepTimer = SleepTimerState(
			durationMillis = duration,
			endUtcMillis   = endAt,
			timer          = timer,
			stopOnEnd      = stop
		)

		player.eventBus.post(RadioEvent.SleepTimerSet)
		onStarted()
	}
}
