/*
 * Shows one of three phases below the now-playing content: the minutes stepper with an ad while
 * the sleep timer runs, an ad banner with a seconds countdown, or the sleep-timer button.
 * countdownCoroutine, restarted by a LaunchedEffect, flips showAdBanner to move between the banner
 * and button phases. AnimatedContent switches phases with CoverContentTransform. The button keeps
 * its own dialog flag, so opening SleepTimerDialog does not touch the cycle's state.
 */
package app.nowplaying

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Timer
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.Orientation
import app.navigation.ViewContext
import app.playlist.Song
import app.ui.components.AdView
import app.ui.components.MinuteTextStyles
import app.ui.components.MinutesStepper
import app.ui.screens.CoverStates
import app.ui.screens.PlaybackState

/** Space between the cover's lower part and the screen's sides. */
val BodyCoverHorizontalPadding = 8.dp

/**
 * Cycles between the sleep-timer button and a timed ad banner. While timerRunning is true, the minutes
 * stepper row replaces both.
 */
@Composable
fun NowPlayingBodyCover(
	context: ViewContext,
	data: PlaybackState,
	states: CoverStates,
	orientation: Orientation
) {
	// Read as State so that both the effect keys and the AnimatedContent target pick up each
	// change to sleepTimerOn on recomposition.
	val timerRunning = states.sleepTimerOn.collectAsState()
	// Starts false, so the first cycle begins with the 55 s wait before any banner appears.
	val showAdBanner = remember { mutableStateOf(false) }
	// Starts at 30, the same value countdownCoroutine resets it to, so the banner text never shows
	// a stale count on its first frame.
	val countdown = remember { mutableStateOf(30) }

	// Keyed on both flags, so each flip cancels the running coroutine and starts the next phase.
	// The coroutine's own write to showAdBanner therefore advances the cycle.
	LaunchedEffect(showAdBanner.value, timerRunning.value) {
		// Trace with the timer off: wait 55 s, set the flag, restart, count 30 to 0 over 30 s,
		// clear the flag, restart and wait 55 s again. If the timer is started mid-phase, that
		// phase is dropped, and when it stops the phase begins again from its start.
		countdownCoroutine(
			timerRunning = timerRunning,
			showAdBanner = showAdBanner,
			countdown = countdown
		)
	}

	// Horizontal padding only; the cover sits flush with whatever is above and below it.
	Box(modifier = Modifier.
		padding(horizontal = BodyCoverHorizontalPadding, vertical = 0.dp),
		contentAlignment = Alignment.TopStart) {
		// The pair is tested first-then-second, so timerRunning wins whenever both flags are true.
		AnimatedContent(
			targetState = timerRunning.value to showAdBanner.value,
			transitionSpec = CoverContentTransform,
			contentAlignment = Alignment.Center,
			label = "now-playing-body-cover"
		) { phase ->
			when {
				// Sleep timer running: this branch replaces both the banner and the button.
				phase.first -> Column {
					TimerRow(
						context = context,
						orientation = orientation
					)
				}

				// Banner phase: the text reads countdown each time it changes, so it updates once
				// per second.
				phase.second -> Column {
					AdView("ca-app-pub-0000000000000000/0000000001")
					Text(
						"Ad closes in ${countdown.value} seconds",
						modifier = Modifier.fillMaxWidth(),
						fontSize = 16.sp,
						textAlign = TextAlign.Center
					)
				}

				else -> SleepTimerButton(
					context = context,
					song = data.song
				)
			}
		}
	}
}

/**
 * Label text comes from the "SleepTimer" key of the current translation bundle. A tap sets a local
 * flag that shows the dialog.
 */
@Composable
fun SleepTimerButton(
	context: ViewContext,
	song: Song
) {
	var showDialog by remember { mutableStateOf(false) }
	BoxWithConstraints {
		TextButton(onClick = { showDialog = true }) {
			Icon(Icons.Outlined.Timer, null)
			Text(context.app.getTranslation().bundle.getString("SleepTimer"))
		}
	}
	// The dialog's callback clears the flag, which removes the dialog from composition on the next
	// recomposition.
	if (showDialog) SleepTimerDialog(context) { showDialog = false }
}

/**
 * Fills the space it is given, with a rounded stepper panel above a fixed ad view.
 */
@Composable
fun TimerRow(
	context: ViewContext,
	orientation: Orientation
) {

	Column(
		modifier = Modifier.fillMaxSize()
	) {
		// weight(1f) gives this panel whatever height is left after the ad view. It gets 8 dp of
		// vertical padding except in landscape.
		Box(
			modifier = Modifier
				.weight(1f)
				.fillMaxSize()
				.padding(
					horizontal = 0.dp,
					vertical = if (orientation == Orientation.LANDSCAPE) 0.dp else 8.dp
				)
				.background(
					color = MaterialTheme.colorScheme.surfaceContainerHigh,
					shape = RoundedCornerShape(12.dp)
				),
			contentAlignment = Alignment.Center
		) {
			// The stepper styles derive from the surrounding text style and content color. The
			// adjust controls use that color at half opacity.
			val baseStyle = LocalTextStyle.current
			val contentColor = LocalContentColor.current
			val valueStyle = baseStyle.copy(color = contentColor)
			MinutesStepper(
				context = context,
				contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
				textStyles = MinuteTextStyles(
					valueStyle = valueStyle,
					labelStyle = valueStyle.copy(fontWeight = FontWeight.Bold),
					adjustStyle = valueStyle.copy(color = contentColor.copy(alpha = 0.5f)),
					minWidth = 0.dp
				)
			)
		}
		// Sits below the weighted panel, so it keeps its own height and the panel shrinks around
		// it.
		AdView("ca-app-pub-0000000000000000/0000000002")
	}
}
