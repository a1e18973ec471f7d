/*
 * Draws the filled play-arrow icon. The null contentDescription marks it as decorative to
 * accessibility services.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun PlayIconContent() {
    Icon(Icons.Filled.PlayArrow, contentDescription = null)
}
