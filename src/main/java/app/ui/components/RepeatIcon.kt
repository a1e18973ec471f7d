/*
 * Draws the filled Material repeat icon without a content description, using the default tint.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object RepeatIcon {
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.Repeat, null)
    }
}
