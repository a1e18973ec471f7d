package app.nowplaying

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

/**
 * Does nothing while timerRunning is true. Otherwise it waits 55 s and raises the banner flag, then
 * counts 30 s down and clears it.
 */
internal suspend fun countdownCoroutine(
	timerRunning: State<Boolean>,
	showAdBanner: MutableState<Boolean>,
	countdown: MutableState<Int>
) {
	if (timerRunning.value) return

	if (!showAdBanner.value) {
		delay(55000)
		showAdBanner.value = true
		return
	}

	countdown.value = 30
	while (countdown.value > 0) {
		delay(1000)
		countdown.value--
	}
	showAdBanner.value = false
}
