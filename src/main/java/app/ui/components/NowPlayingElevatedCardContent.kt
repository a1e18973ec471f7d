/*
 * Builds one row for the current song: a thumbnail and an info block, each animating when the song
 * changes, followed by the playback buttons. Each State parameter is read during composition, so a
 * change to the flags, queue size, play state or repeat mode recomposes the row. Factory calls
 * build the click handlers from the context, plus the relevant State for queued-next and repeat.
 */
package app.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.playlist.Song

@Composable
fun ColumnScope.NowPlayingElevatedCardContent(
    current: Song,
    context: ViewContext,
    showPrevious: State<Boolean>,
    showNext: State<Boolean>,
    queueSize: State<Int>,
    isPlaying: State<Boolean>,
    repeatMode: State<Int>
) {
    Row(
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(12.dp))
        // targetState is the song, while contentKey decides which changes count as a new item to
        // animate. The thumbnail and the info block use separate keys and transitions.
        AnimatedContent(
            targetState = current,
            transitionSpec = NowPlayingImageTransition,
            label = "c-now-playing-card-image",
            contentKey = NowPlayingImageKey
        ) { song -> SongAnimatedContent(context, song) }
        Spacer(modifier = Modifier.width(15.dp))
        // weight(1f) gives the info block all the width left after the fixed spacers and buttons,
        // so the buttons stay at the row's end.
        AnimatedContent(
            targetState = current,
            modifier = Modifier.weight(1f),
            transitionSpec = NowPlayingContentTransition,
            label = "c-now-playing-card-content",
            contentKey = NowPlayingContentKey
        ) { song -> NowPlayingInfo(song, context) }
        Spacer(modifier = Modifier.width(15.dp))
        // showPrevious also gates the last (next) button; showNext gates the queued-next and repeat
        // buttons.
        if (showPrevious.value) {
            IconButton(
                onClick = PreviousSongClick(context),
                content = NowPlayingElevatedCardComposables.previousSongIcon
            )
        }
        if (showNext.value) {
            IconButton(
                onClick = QueuedNextClick(queueSize, context),
                content = NowPlayingElevatedCardComposables.queuedNextIcon
            )
        }
        // Play/pause is always shown, whatever the two flags say.
        IconButton(onClick = PlayPauseClick(context)) {
            PlayPauseIcon(isPlaying)
        }
        if (showNext.value) {
            IconButton(
                onClick = RepeatModeClick(repeatMode, context),
                content = NowPlayingElevatedCardComposables.repeatModeIcon
            )
        }
        if (showPrevious.value) {
            IconButton(
                onClick = NextSongClick(context),
                content = NowPlayingElevatedCardComposables.nextSongIcon
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
    }
}
