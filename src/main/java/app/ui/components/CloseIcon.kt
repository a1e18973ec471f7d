/*
 * Draws the filled Material close glyph with no content description, tinted explicitly with
 * whatever LocalContentColor currently provides.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.LocalContentColor

object CloseIcon {
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.Close, null, Modifier, LocalContentColor.current)
    }
}
