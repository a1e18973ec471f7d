/*
 * Shows a play or pause icon that follows the player's playing flag.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.navigation.ViewContext

/** Pause while the player plays, else play. */
@Composable
fun SongControlsIcon(context: ViewContext) {
    // collectAsState subscribes this composable, so the icon switches whenever isPlaying emits a
    // new value.
    val playing = context.app.player.playerHook.isPlaying.collectAsState().value
    Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, null)
}
