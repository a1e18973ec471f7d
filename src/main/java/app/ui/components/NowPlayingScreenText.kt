/*
 * Draws two pieces of the now-playing screen: a full-size backdrop of the song's dimmed, blurred
 * art, and one line of text that can scroll as a marquee and fades a trailing chevron in over its
 * end. The text reads the marquee setting as state, so changing the setting recomposes it.
 */
package app.ui.components

import app.navigation.NavigationTransitions
import app.navigation.ViewContext
import app.playlist.Song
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

// Split from NowPlayingScreen.kt (the mini player joined the build without these two).
@Composable
fun NowPlayingBackground(viewContext: ViewContext, song: Song) {
    // The box fills its parent, so the art inside, which also fills its box, covers the whole
    // area.
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        NowPlayingBackgroundContent(song, viewContext)
    }
}
@Composable
fun TextWithIcon(
    viewContext: ViewContext,
    text: String,
    style: TextStyle
) {
    // collectAsState subscribes to the setting, so a change switches both the marquee modifier and
    // the overflow mode on the next recomposition.
    val marqueeText by viewContext.app.settings.marqueeText.collectAsState()
    // Starts false, so no chevron shows before the first layout. remember keeps one instance
    // across recompositions, and that instance is shared by the overflow checker and
    // AnimatedVisibility.
    val iconVisible = remember { mutableStateOf(false) }

    // The text sizes this Box, and the icon overlay takes the same bounds.
    Box {
        // Marquee scrolls the single line instead of ellipsizing it
        Text(
            text = text,
            modifier = (if (marqueeText) Modifier.basicMarquee() else Modifier)
                .onGloballyPositioned(remember { TextOverflowChecker(iconVisible) }),
            overflow = if (marqueeText) TextOverflow.Clip else TextOverflow.Ellipsis,
            maxLines = 1,
            style = style
        )
        // matchParentSize takes the Box's size without adding to it, so the overlay never widens
        // the row past the text.
        AnimatedVisibility(
            visible = iconVisible.value,
            modifier = Modifier.matchParentSize(),
            enter = NavigationTransitions.enter(),
            exit = NavigationTransitions.exit()
        ) {
            TrailingIcon()
        }
    }
}
