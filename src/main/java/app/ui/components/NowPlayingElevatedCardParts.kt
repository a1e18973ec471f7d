package app.ui.components

import android.net.Uri
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.navigation.FileNames
import app.navigation.ViewContext
import app.navigation.navigateTo
import app.playlist.Song
import app.radio.RepeatMode
import coil.compose.AsyncImage

// The parts of NowPlayingElevatedCardContent: transitions and keys, cover and text, button clicks.

/** Cover and text cross-fade when the song changes. */
val NowPlayingImageTransition: AnimatedContentTransitionScope<Song>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() }
val NowPlayingContentTransition: AnimatedContentTransitionScope<Song>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() }

/** A song counts as changed when its id changes. */
val NowPlayingImageKey: (Song) -> Any? = { it.id }
val NowPlayingContentKey: (Song) -> Any? = { it.id }

/** The song's cover, as the mini player draws it. */
@Composable
fun NowPlayingImage(song: Song, context: ViewContext) {
    AsyncImage(
        Uri.withAppendedPath(song.uri, "albumart"),
        null,
        Modifier.size(45.dp).clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceVariant),
    )
}

/** The song's title and artists. */
@Composable
fun NowPlayingInfo(song: Song, context: ViewContext) {
    Column {
        Text(song.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
        Text(song.artists.joinToString(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
    }
}

fun PreviousSongClick(context: ViewContext): () -> Unit = { context.app.updateHook.playerHook.skipPrevious() }

/** The next song, when the queue holds more than one. */
fun QueueSizeClick(queueSize: State<Int>, context: ViewContext): () -> Unit = {
    if (queueSize.value > 1) context.app.updateHook.playerHook.skipNext()
}

fun ShuffleModeClick(context: ViewContext): () -> Unit = {
    val player = context.app.updateHook.playerHook
    player.shuffle(!player.shuffled.value)
}

/** The next repeat mode after the one whose ordinal repeatMode holds, wrapping after the last. */
fun RepeatModeClick(repeatMode: State<Int>, context: ViewContext): () -> Unit = {
    val modes = RepeatMode.values()
    context.app.updateHook.playerHook.loopMode.value = modes[(repeatMode.value + 1) % modes.size]
}

fun ShowQueueClick(context: ViewContext): () -> Unit = { context.navController.navigateTo(FileNames.queue) }

/** The shuffle icon, in the primary colour while shuffle is on. */
@Composable
fun ShuffleModeIcon(shuffled: State<Boolean>) {
    Icon(Icons.Filled.Shuffle, null, tint = if (shuffled.value) MaterialTheme.colorScheme.primary else LocalContentColor.current)
}
