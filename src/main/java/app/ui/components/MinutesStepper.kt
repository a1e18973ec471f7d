/*
 * Keeps a clock state that ticks once a second while a timer exists, and subtracts it from the
 * timer's end time to get the time left. Both buttons go through restart, which either clears the
 * timer or replaces it with a new one of the adjusted length that keeps the old stopOnEnd choice.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.navigation.ViewContext
import app.nowplaying.StartSleepTimerAction
import app.util.formatMillis
import kotlinx.coroutines.delay

/**
 * The running sleep timer's time left, with - and + to end it a minute sooner or later; - with a
 * minute or less left stops it. Shows nothing while no sleep timer runs.
 */
@Composable
fun MinutesStepper(context: ViewContext, contentPadding: PaddingValues, textStyles: MinuteTextStyles) {
    val player = context.app.player.playerHook
    // Returning here on a null timer happens before any state is remembered or the effect is
    // launched.
    val timer = player.sleepTimerFlow.collectAsState().value ?: return
    // Seeded with the current time so the first frame is correct before the loop's first tick.
    var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
    // Keyed on timer, so a replaced timer cancels this loop and starts a new one; otherwise it
    // runs until it leaves composition.
    LaunchedEffect(timer) {
        while (true) {
            now = System.currentTimeMillis()
            delay(1000)
        }
    }
    // Clamped so that a timer already past its end shows zero instead of a negative time.
    val left = (timer.endUtcMillis - now).coerceAtLeast(0)
    // The new timer is built from throwaway states that hold the old stopOnEnd and the new length,
    // and it is invoked at once with an empty trailing lambda.
    val restart = { millis: Long ->
        if (millis <= 0) player.clearTimer()
        else StartSleepTimerAction(mutableStateOf(timer.stopOnEnd), mutableStateOf(millis), context) {}()
    }
    Row(Modifier.padding(contentPadding), verticalAlignment = Alignment.CenterVertically) {
        // For example, 5:30 left restarts the timer at 4:30.
        TextButton(onClick = { restart(left - 60_000) }) { Text("-", style = textStyles.adjustStyle) }
        Column(Modifier.widthIn(min = textStyles.minWidth), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(formatMillis(left), style = textStyles.valueStyle)
            Text(context.app.getTranslation().bundle.getString("SleepTimer"), style = textStyles.labelStyle)
        }
        // There is no upper limit; each tap adds a minute to the time left at the moment of the
        // tap.
        TextButton(onClick = { restart(left + 60_000) }) { Text("+", style = textStyles.adjustStyle) }
    }
}
