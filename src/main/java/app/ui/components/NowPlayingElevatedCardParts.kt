package app.ui.components

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.navigation.ViewContext
import app.playlist.Song
import app.radio.RepeatMode

// The parts of NowPlayingElevatedCardContent: transitions and keys, text, button clicks and icons.

/** Cover and text cross-fade when the song changes. */
val NowPlayingImageTransition: AnimatedContentTransitionScope<Song>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() }
val NowPlayingContentTransition: AnimatedContentTransitionScope<Song>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() }

/** A song counts as changed when its id changes. */
val NowPlayingImageKey: (Song) -> Any? = { it.id }
val NowPlayingContentKey: (Song) -> Any? = { it.id }

/** The song's title and artists. */
@Composable
fun NowPlayingInfo(song: Song, context: ViewContext) {
    Column {
        Text(song.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
        Text(song.artists.joinToString(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
    }
}

fun PreviousSongClick(context: ViewContext): () -> Unit = { context.app.player.playerHook.skipPrevious() }

/** The next song, when the queue holds more than one. */
fun QueuedNextClick(queueSize: State<Int>, context: ViewContext): () -> Unit = {
    if (queueSize.value > 1) context.app.player.playerHook.skipNext()
}

/** The always-shown middle button: play/pause. */
fun PlayPauseClick(context: ViewContext): () -> Unit = { context.app.player.playerHook.togglePlayPause() }

/** The next repeat mode after the one whose ordinal repeatMode holds, wrapping after the last. */
fun RepeatModeClick(repeatMode: State<Int>, context: ViewContext): () -> Unit = {
    val modes = RepeatMode.values()
    context.app.player.playerHook.loopMode.value = modes[(repeatMode.value + 1) % modes.size]
}

/** The last button, paired with the first (previous) under showPrevious: the next song. */
fun NextSongClick(context: ViewContext): () -> Unit = { context.app.player.playerHook.skipNext() }

/** Pause while playing, else play. */
@Composable
fun PlayPauseIcon(playing: State<Boolean>) {
    Icon(if (playing.value) Icons.Filled.Pause else Icons.Filled.PlayArrow, translated(if (playing.value) "Pause" else "Play"))
}
