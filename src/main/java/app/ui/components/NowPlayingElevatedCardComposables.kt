package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The icons of NowPlayingElevatedCardContent's buttons. */
object NowPlayingElevatedCardComposables {
    val previousSongIcon: @Composable () -> Unit = { Icon(Icons.Filled.SkipPrevious, null) }
    val queueSizeIcon: @Composable () -> Unit = { Icon(Icons.Filled.SkipNext, null) }
    val repeatModeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Repeat, null) }
    val showQueueIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.QueueMusic, null) }
}
