/*
 * Reads the player's sleep timer and shows either its remaining time with a Stop button, or hours
 * and minutes fields, a quit-on-end checkbox and Start. The fields write into remembered long
 * states through ParseLongCallback, and durationMillis is derived from those states.
 * StartSleepTimerAction gets the state objects themselves rather than their current values.
 * Dismiss, Stop and Start all receive onDismissRequest.
 */
package app.nowplaying

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.util.formatMillis
import ui.dialog.DismissButtonContent

/**
 * The sleep timer: with none running, hours and minutes to set, "quit on end" (stop rather than
 * pause) and Start; with one running, the time it ends in and Stop.
 */
@Composable
fun SleepTimerDialog(context: ViewContext, onDismissRequest: () -> Unit) {
    val strings = context.app.getTranslation().bundle
    // Collecting as state recomposes the dialog when a timer starts or ends; null means none is
    // running and selects the setup form.
    val running = context.app.player.playerHook.sleepTimerFlow.collectAsState().value
    // Remembered so typed values survive recomposition, but they start again at 0 each time the
    // dialog enters composition.
    val hours = remember { mutableLongStateOf(0L) }
    val minutes = remember { mutableLongStateOf(0L) }
    // Recomputed only when hours or minutes change; 1 hour and 30 minutes gives (1 * 60 + 30) *
    // 60000 = 5,400,000 ms.
    val durationMillis = remember { derivedStateOf { (hours.longValue * 60 + minutes.longValue) * 60_000 } }
    val stopOnEnd = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(strings.getString("SleepTimer")) },
        text = {
            if (running != null) {
                // The remaining time is end minus the wall clock at the moment this composes.
                Text(String.format(strings.getString("EndsInX"), formatMillis(running.endUtcMillis - System.currentTimeMillis())))
            } else {
                Column {
                    Row {
                        // The shown text always comes from the state, so it starts as "0" and
                        // shows whatever ParseLongCallback stored.
                        OutlinedTextField(
                            hours.longValue.toString(),
                            ParseLongCallback(hours),
                            Modifier.weight(1f),
                            label = { HoursLabelContent(context)() },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        )
                        Spacer(Modifier.width(8.dp))
                        OutlinedTextField(
                            minutes.longValue.toString(),
                            ParseLongCallback(minutes),
                            Modifier.weight(1f),
                            label = { MinutesLabelContent(context) },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        )
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // BooleanStateSetter receives each checkbox toggle for stopOnEnd.
                        Checkbox(stopOnEnd.value, BooleanStateSetter(stopOnEnd))
                        Text(strings.getString("QuitOnEnd"))
                    }
                }
            }
        },
        confirmButton = {
            if (running != null) {
                TextButton(onClick = StopAndDismissAction(context, onDismissRequest)) { StopButtonLabel(context) }
            } else {
                // With 0 hours and 0 minutes the duration is 0, so Start stays disabled until some
                // time is entered.
                TextButton(
                    onClick = StartSleepTimerAction(stopOnEnd, durationMillis, context, onDismissRequest),
                    enabled = durationMillis.value > 0,
                ) { StartButtonLabel(context) }
            }
        },
        dismissButton = { TextButton(onClick = onDismissRequest) { DismissButtonContent(context)(this) } },
    )
}
