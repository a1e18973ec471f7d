/*
 * Holds four composable slots that each draw a Material icon with no content description, so
 * screens can pass ready-made icon content. Slots A, B and C all draw the same sort icon, while D
 * draws the queue-music icon.
 */
package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material.icons.automirrored.filled.Sort

/** Icon content lambdas. */
object ComposableLambdaHolder {

    /**
     * As vals of an object, each slot is created once and reused on every access.
     */
    val iconSlotA: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.Sort, null) }

    val iconSlotB: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.Sort, null) }

    val iconSlotC: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.Sort, null) }

    val iconSlotD: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.QueueMusic, null) }
}
