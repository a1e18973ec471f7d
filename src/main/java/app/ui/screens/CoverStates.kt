package app.ui.screens

import app.radio.PlaybackController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The state of the now-playing cover's lower part: sleepTimerOn is true while a sleep timer runs, and
 * the cover then shows the timer's minutes stepper.
 */
class CoverStates(player: PlaybackController, scope: CoroutineScope) {
    val sleepTimerOn: StateFlow<Boolean> =
        player.sleepTimerFlow.map { it != null }.stateIn(scope, SharingStarted.Eagerly, player.sleepTimer != null)
}
