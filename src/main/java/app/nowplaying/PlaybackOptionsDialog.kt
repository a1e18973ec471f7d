/*
 * Builds two parallel playback dialogs, one for pitch and one for speed, each shown in a titled
 * sheet with preset chips, a labelled slider, a persist checkbox and Reset/Done actions. Each
 * dialog remembers one Boolean persist flag. It hands that same state object to its slider, chip,
 * checkbox and reset handlers, so they all read and change one shared flag. The current value is
 * not held here: slider and checkbox handlers get the value parameter, so the display moves only
 * when the caller recomposes with a new value.
 */
package app.nowplaying

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.ui.components.showTitledSheet
import app.ui.components.SliderWithLabel

/**
 * Pitch dialog with five preset chips, a slider over the same span and a persist checkbox. Done
 * only dismisses; Reset goes through pitchResetAction.
 */
@Composable
fun showPitchDialog(
    context: ViewContext,
    value: Float,
    defaultValue: Float,
    onDismissRequest: () -> Unit
) {
    // The slider range comes from the list's first and last entries, giving 0.5f..3f. The list
    // must stay in ascending order, or the range would no longer cover every chip.
    val values = listOf(0.5f, 1f, 1.5f, 2f, 3f)
    val valueRange = values.first()..values.last()
    // The initial check state is true only when value exactly equals defaultValue. For example, 1f
    // against 1f starts checked, and 1.5f against 1f starts unchecked. Because remember has no
    // key, this first result is kept for the life of the dialog even if value later changes.
    val persistPitch = remember { mutableStateOf(value == defaultValue) }
    // The handler is built once per composition and shares persistPitch with the chips, checkbox
    // and Reset, so every control acts on the same flag.
    val onValueChange = pitchSliderAction(context, persistPitch)
  showTitledSheet(
    title = { Text(context.app.getTranslation().bundle.getString("Pitch")) },
    content = {
      Column(Modifier.padding(0.dp, vertical = 8.dp)) {
          Row(
              Modifier
                  .fillMaxWidth()
                  .padding(top = 16.dp),
              horizontalArrangement = Arrangement.spacedBy(4.dp),
          ) {
              // Each preset becomes a chip labelled with its Float text, for example "x0.5" or
              // "x3.0".
              values.forEach { preset ->
                  // Preset chip: tapping it applies this value directly
                  val shape = RoundedCornerShape(4.dp)
                  // Clip comes before clickable so the touch ripple stays inside the rounded
                  // shape. Padding comes last so it lies inside the tappable area.
                  Text(
                      "x$preset",
                      modifier = Modifier
                          .background(MaterialTheme.colorScheme.surfaceVariant, shape)
                          .clip(shape)
                          .clickable(onClick = pitchPresetAction(context, preset, persistPitch))
                          .padding(horizontal = 8.dp, vertical = 4.dp),
                      style = MaterialTheme.typography.labelMedium
                  )
              }
          }
          // The slider shows the value parameter, not local state, so its thumb reflects a change
          // only after the caller recomposes this dialog.
          SliderWithLabel(
            value = value,
            onChange = onValueChange,
            range = valueRange,
            label = { Text("x$it") },
            modifier = Modifier.padding(top = 24.dp, bottom = 8.dp)
          )
          Row(
              Modifier.padding(horizontal = 12.dp, vertical = 0.dp),
              verticalAlignment = Alignment.CenterVertically
          ) {
              // The checkbox handler captures the value from the current composition together with
              // the shared persist state.
              Checkbox(
                checked = isPitchPersisted(persistPitch),
                onCheckedChange = pitchPersistAction(context, value, persistPitch)
              )
              Spacer(Modifier.width(8.dp))
              Text(
                context.app.getTranslation().bundle.getString("PersistUntilQueueEnd")
              )
          }
      }
    },
    actions = {
      TextButton(onClick = pitchResetAction(persistPitch, context, onDismissRequest)) {
          Text(context.app.getTranslation().bundle.getString("Reset"))
      }
      TextButton(onClick = onDismissRequest) {
          // Done calls the same callback that the sheet uses for outside dismissal, so the two
          // paths behave alike.
          Text(context.app.getTranslation().bundle.getString("Done"))
      }
    },
    onDismissRequest = onDismissRequest
  )
}

/**
 * Shows up a dialog to modify playback speed.
 */
@Composable
fun showSpeedDialog(
    context: ViewContext,
    value: Float,
    defaultValue: Float,
    onDismissRequest: () -> Unit
) {
    // This dialog mirrors the pitch dialog: the same presets give the same 0.5f..3f range, and the
    // same modifier order is used on each chip.
    val values = listOf(0.5f, 1f, 1.5f, 2f, 3f)
    val valueRange = values.first()..values.last()
    // As in the pitch dialog, the flag starts checked only on exact equality with defaultValue and
    // keeps that first result across recompositions.
    val persistSpeed = remember { mutableStateOf(value == defaultValue) }
    val onValueChange = speedSliderAction(context, persistSpeed)
    showTitledSheet(
        title = { Text(context.app.getTranslation().bundle.getString("Speed")) },
        content = {
            Column(Modifier.padding(0.dp, vertical = 8.dp)) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    values.forEach { preset ->
                        // Preset chip: tapping it applies this value directly
                        val shape = RoundedCornerShape(4.dp)
                        Text(
                            "x$preset",
                            modifier = Modifier
                                .background(MaterialTheme.colorScheme.surfaceVariant, shape)
                                .clip(shape)
                                .clickable(onClick = speedPresetAction(context, preset, persistSpeed))
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
                // As with pitch, the thumb follows the value parameter, so only the caller's
                // recomposition moves it.
                SliderWithLabel(
                    value = value,
                    onChange = onValueChange,
                    range = valueRange,
                    label = { Text("x$it") },
                    modifier = Modifier.padding(top = 24.dp, bottom = 8.dp)
                )
                Row(
                    Modifier.padding(horizontal = 12.dp, vertical = 0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(
                        checked = isSpeedPersisted(persistSpeed),
                        onCheckedChange = speedPersistAction(context, value, persistSpeed)
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        context.app.getTranslation().bundle.getString("PersistUntilQueueEnd")
                    )
                }
            }
        },
        actions = {
            TextButton(onClick = speedResetAction(persistSpeed, context, onDismissRequest)) {
                Text(context.app.getTranslation().bundle.getString("Reset"))
            }
            TextButton(onClick = onDismissRequest) {
                Text(context.app.getTranslation().bundle.getString("Done"))
            }
        },
        onDismissRequest = onDismissRequest
    )
}

/**
 * The state is read during composition, so the Checkbox recomposes whenever any shared handler
 * flips the flag.
 */
private fun isPitchPersisted(persistPitch: MutableState<Boolean>): Boolean = persistPitch.value

/**
 * This mirrors isPitchPersisted for the speed dialog's flag.
 */
private fun isSpeedPersisted(persistSpeed: MutableState<Boolean>): Boolean = persistSpeed.value
