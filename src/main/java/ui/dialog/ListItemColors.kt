package ui.dialog

import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** List item colours for the settings rows: a transparent container over the card. */
@Composable
fun listItemColors(): ListItemColors = ListItemDefaults.colors(containerColor = Color.Transparent)

/** The same colours, with text and icons dimmed while the row is disabled. */
@Composable
fun fieldColors(enabled: Boolean): ListItemColors {
    val dimmed = LocalContentColor.current.copy(alpha = 0.38f)
    return if (enabled) listItemColors() else ListItemDefaults.colors(
        containerColor = Color.Transparent,
        headlineColor = dimmed,
        supportingColor = dimmed,
        leadingIconColor = dimmed,
    )
}
