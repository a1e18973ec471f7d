/*
 * Draws the auto-mirrored filled queue-music icon, which flips in right-to-left layouts, without a
 * content description.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object QueueMusicIcon {
    @Composable
    operator fun invoke() {
        Icon(Icons.AutoMirrored.Filled.QueueMusic, null)
    }
}
