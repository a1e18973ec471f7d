package app.nowplaying

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

/**
 * Does nothing while adShown is true. Otherwise it waits 55 s and raises the picker flag, then
 * counts 30 s down and clears it.
 */
internal suspend fun countdownCoroutine(
	adShown: State<Boolean>,
	showMinutesPicker: MutableState<Boolean>,
	countdown: MutableState<Int>
) {
	if (adShown.value) return

	if (!showMinutesPicker.value) {
		delay(55000)
		showMinutesPicker.value = true
		return
	}

	countdown.value = 30
	while (countdown.value > 0) {
		delay(1000)
		countdown.value--
	}
	showMinutesPicker.value = false
}
