/*
 * Renders the mini player bar for the current queue entry. AnimatedNowPlaying slides and fades its
 * container in on first composition. NowPlayingContainer collects the queue, queue index, play
 * state, progress and two mini player settings from the app's flows, and resolves the current
 * song. It then animates between the bar and an empty box. The bar has an optional thin progress
 * strip, a clickable card that takes swipe gestures for next and previous, and an optional
 * navigation-bar spacer.
 */
package app.ui.components

import app.navigation.AnimationDuration
import app.ui.gestures.horizontalSwipe
import app.navigation.ViewContext
import app.nowplaying.SelectPreviousAction
import app.nowplaying.SelectNextAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedNowPlaying(
    viewContext: ViewContext,
    isVisible: Boolean = true
) {
    // Starts hidden so the container animates in on first composition
    val visible = remember { MutableTransitionState(false).apply { targetState = true } }

    // On entry the content slides up from half its own height while fading in, both using the
    // Normal duration spec; initialOffsetY is it / 2, so a 120 px bar starts 60 px below its
    // resting place.
    AnimatedVisibility(
        visibleState = visible,
        enter = slideInVertically(
            animationSpec = AnimationDuration.animationSpec(AnimationDuration.Normal),
            initialOffsetY = { it / 2 }
        ) + fadeIn(animationSpec = AnimationDuration.animationSpec(AnimationDuration.Normal)),
        exit = fadeOut()
    ) {
        // isVisible is passed through unchanged; inside the container it only decides whether the
        // navigation-bar spacer is added.
        NowPlayingContainer(viewContext, isVisible)
    }
}

@Composable
fun NowPlayingContainer(
    viewContext: ViewContext,
    isVisible: Boolean = true
) {
    // Each collectAsState below recomposes this function whenever its flow emits a new value.
    val app = viewContext.app
    val queue by app.player.playerHook.queue.collectAsState()
    val queueIndex by app.player.playerHook.queueIndex.collectAsState()

    // Resolves the current queue entry to its song
    val currentSong by remember(queue, queueIndex) {
        // Keyed on queue and queueIndex, so the lookup reruns when either changes; an out-of-range
        // index or a song that is not found gives null, and null shows an empty Box instead of the
        // bar.
        derivedStateOf {
            queue
                .getOrNull(queueIndex)
                ?.let { viewContext.app.library.songs.find(it) }
        }
    }
    val isPlaying by app.player.playerHook.isPlaying.collectAsState()
    val progress by app.player.playerHook.progress.collectAsState()
    val swipeGestures by app.settings.miniPlayerSwipeGestures.collectAsState()
    val showProgress by app.settings.miniPlayerProgress.collectAsState()

    // contentKey only tells null apart from non-null, so switching from one song to another
    // updates in place without the slide; the transition runs only when the bar appears or
    // disappears.
    AnimatedContent(
        targetState = currentSong,
        modifier = Modifier.fillMaxWidth(),
        transitionSpec = {
            (slideInVertically() + fadeIn()) togetherWith (slideOutVertically() + fadeOut())
        },
        label = "c-now-playing-container",
        contentKey = { it != null }
    ) { song ->
        song?.let { current ->
            Column {
                // Playback progress bar
                if (showProgress) Box(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.25f), RectangleShape)
                        .height(2.dp)
                        .fillMaxWidth()
                ) {
                    // fillMaxWidth takes a fraction from 0 to 1, so a progress fraction of 0.4
                    // fills 40% of the 25%-alpha track from the start edge.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .background(MaterialTheme.colorScheme.primary, RectangleShape)
                            .fillMaxHeight()
                            .fillMaxWidth(progress.fraction())
                    )
                }
                // A tap goes to NowPlayingClickHandler; while the swipe setting is on, a left
                // swipe runs SelectNextAction and a right swipe runs SelectPreviousAction.
                Card(
                    onClick = NowPlayingClickHandler(viewContext),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .horizontalSwipe(
                            enabled = swipeGestures,
                            onSwipeLeft = SelectNextAction(viewContext),
                            onSwipeRight = SelectPreviousAction(viewContext)
                        ),
                    shape = RectangleShape
                ) {
                    NowPlayingBarContent(current, viewContext, isPlaying)
                }
                // The spacer takes the height of the navigation bar inset, so the bar clears the
                // system navigation only while isVisible is true.
                if (isVisible) {
                    Spacer(Modifier.navigationBarsPadding())
                }
            }
        } ?: Box {}
    }
}
