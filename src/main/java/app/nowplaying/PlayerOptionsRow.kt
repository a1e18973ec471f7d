/*
 * Renders the player controls under the now-playing view and links them to shared state.
 * PlaybackState supplies what each control shows. Clicks write to the player hook's loopMode or
 * shuffle, to states.lyricsShown, or to local flags. The flags showTrackInfo, showSpeed, showPitch
 * and showSheetPanel decide which dialog or sheet is composed after the row, and each sheet card
 * closes the sheet before raising its flag or starting its action. While it stays in composition,
 * it also keeps the view's keep-screen-on flag in step with the setting.
 */
package app.nowplaying

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.automirrored.outlined.Article
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.RepeatOne
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.navigation.Routes
import app.navigation.ViewContext
import app.navigation.navigateTo
import app.radio.AudioEffectsContract
import app.radio.RepeatMode
import app.ui.screens.PlaybackState
import app.ui.screens.PlayerStates

/**
 * Now-playing control row: queue button with the "x of y" position, lyrics, repeat and
 * shuffle toggles, and a menu button opening a bottom sheet with further options and dialogs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayerOptionsRow(
    context: ViewContext,
    data: PlaybackState,
    states: PlayerStates
) {
    val app = context.app
    val scope = rememberCoroutineScope()
    // The audio session id is read when this line is composed and falls back to 0 when there is no
    // radio player or media player; the empty callback discards whatever result the effects
    // activity returns.
    val audioEffectsLauncher = rememberLauncherForActivityResult(AudioEffectsContract(app.player.playerHook.radioPlayer?.mediaPlayer?.audioSessionId ?: 0)) { }
    // These flags use plain remember, not rememberSaveable, so an open dialog or sheet is not
    // restored after a configuration change.
    var showTrackInfo by remember { mutableStateOf(false) }
    var showSpeed by remember { mutableStateOf(false) }
    var showPitch by remember { mutableStateOf(false) }
    var showSheetPanel by remember { mutableStateOf(false) }
    // The keep-screen-on setting holds the screen on while the player shows.
    val keepScreenOn by app.settings.keepScreenOn.collectAsState()
    val view = LocalView.current
    // Keyed on view and the setting, so a change to either disposes the old effect, which clears
    // the flag, and then applies the new value; leaving the screen always ends with keepScreenOn
    // false.
    DisposableEffect(view, keepScreenOn) {
        view.keepScreenOn = keepScreenOn
        onDispose { view.keepScreenOn = false }
    }

    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The whole button, icon and position text alike, opens the queue screen.
        TextButton(
            onClick = { context.navController.navigateTo(Routes.queue) }
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Sort,
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            val strings = context.app.getTranslation()
            // data.index is zero-based and shown one-based, so index 2 with total 10 passes "3"
            // and "10" into the translated PlayingXofY format.
            Text(
                String.format(
                    strings.bundle.getString("PlayingXofY"),
                    (data.index + 1).toString(),
                    data.total.toString()
                ),
                overflow = TextOverflow.Ellipsis
            )
        }

        // The weighted spacer takes the free width, which pushes the icon buttons to the end of
        // the row.
        Spacer(modifier = Modifier.weight(1f))
        // Row of icon buttons
        val lyricsShown by states.lyricsShown.collectAsState()
        // The lyrics button reads lyricsMode by its ordinal, so reordering that enum's constants
        // changes what the button does.
        IconButton(onClick = {
            when (data.lyricsMode.ordinal) {
                // Ordinal 0 flips inline lyrics, reading the flow's current value rather than the
                // collected lyricsShown.
                0 -> {
                    val shown = !states.lyricsShown.value
                    states.lyricsShown.value = shown
                }
                // Ordinal 1 opens the lyrics screen, and any other ordinal makes the click do
                // nothing.
                1 -> context.navController.navigateTo(Routes.lyrics)
            }
        }) {
            // The tint is primary only while inline lyrics are shown, so it stays default in the
            // navigate mode.
            Icon(
                imageVector = Icons.AutoMirrored.Outlined.Article,
                contentDescription = context.app.getTranslation().bundle.getString("Lyrics"),
                tint = if (lyricsShown) MaterialTheme.colorScheme.primary else LocalContentColor.current
            )
        }
        // When loopMode is the last constant, next equals modes.size and wraps to index 0; a value
        // missing from the array gives indexOf -1, so next is also 0.
        IconButton(onClick = {
            val player = context.app.player.playerHook
            // cycle to the next repeat mode, wrapping around after the last one
            val modes = RepeatMode.values()
            val next = modes.indexOf(player.loopMode.value) + 1
            player.loopMode.value = modes[if (next >= modes.size) 0 else next]
        }) {
            // The icon and tint follow data.repeatMode, which collects player.loopMode.
            Icon(
                imageVector = when (data.repeatMode) {
                    // Only ONE gets the single-repeat icon, while every other mode uses the plain
                    // icon and is told apart from OFF by tint alone.
                    RepeatMode.ONE -> Icons.Filled.RepeatOne
                    else -> Icons.Filled.Repeat
                },
                contentDescription = context.app.getTranslation().bundle.getString("Repeat"),
                tint = when (data.repeatMode) {
                    RepeatMode.OFF -> LocalContentColor.current
                    else -> MaterialTheme.colorScheme.primary
                }
            )
        }
        // The toggle reads the player's live shuffled value, while the tint below follows
        // data.shuffled.
        IconButton(onClick = {
            val player = context.app.player.playerHook
            player.shuffle(!player.shuffled.value)
        }) {
            Icon(
                imageVector = Icons.Filled.Shuffle,
                contentDescription = context.app.getTranslation().bundle.getString("Shuffle"),
                tint = if (!data.shuffled) LocalContentColor.current else MaterialTheme.colorScheme.primary
            )
        }
        // Clicking again while the sheet is open clears the flag and closes it.
        IconButton(onClick = { showSheetPanel = !showSheetPanel })
        {
            Icon(
                imageVector = Icons.Filled.MoreVert,
                contentDescription = context.app.getTranslation().bundle.getString("Options")
            )
        }
    }

    // Each dialog is composed only while its flag is set, and its dismiss callback clears that
    // flag.
    if (showTrackInfo) {
        TrackInfoDialog(context, data.song, { showTrackInfo = false })
    }
    // The speed dialog receives both the current and the default value, and the pitch dialog below
    // does the same for pitch.
    if (showSpeed) { showSpeedDialog(context, data.speed, data.defaultSpeed, { showSpeed = false }) }
    if (showPitch) { showPitchDialog(context, data.pitch, data.defaultPitch, { showPitch = false }) }

    if (showSheetPanel) {
        // The sheet state is remembered inside this branch, so each opening of the sheet starts
        // from a fresh state.
        val sheetState = rememberModalBottomSheetState()
        // Clearing the flag drops the sheet from composition at the next recomposition, and hide()
        // is launched on the outer scope so it is not tied to the sheet's own composition.
        val hideSheet = {
            showSheetPanel = false
            scope.launch { sheetState.hide() }
        }
        // A swipe or outside tap only clears the flag, because the sheet has already begun hiding
        // itself.
        ModalBottomSheet(
            onDismissRequest = { showSheetPanel = false },
            sheetState = sheetState
        ) {
            // The navigation-bar inset padding keeps the cards above the system navigation bar.
            Column(modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars)) {
                // The sheet is hidden before the effects activity is launched.
                Card(onClick = {
                    hideSheet()
                    audioEffectsLauncher.launch(Unit)
                }) {
                    Text(context.app.getTranslation().bundle.getString("Equalizer"))
                }
                Card(onClick = {
                    hideSheet()
                    context.navController.navigateTo(Routes.lyrics)
                }) {
                    Text(context.app.getTranslation().bundle.getString("Lyrics"))
                }
                // Setting showTrackInfo here composes the dialog below the row once the sheet is
                // gone.
                Card(onClick = {
                    hideSheet()
                    showTrackInfo = true
                }) {
                    Text(context.app.getTranslation().bundle.getString("TrackInfo"))
                }
                Card(onClick = {
                    hideSheet()
                    showSpeed = true
                }) {
                    // The label appends the current speed exactly as data.speed formats it as a
                    // string.
                    Text(context.app.getTranslation().bundle.getString("Speed") + ": " + data.speed)
                }
                Card(onClick = {
                    hideSheet()
                    showPitch = true
                }) {
                    Text(context.app.getTranslation().bundle.getString("Pitch") + ": " + data.pitch)
                }
                // The spacer leaves a gap after the last card.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
