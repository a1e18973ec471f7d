package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/** A list row: a picture, the headline over the supporting content, a trailing mark; a tap runs onClick. */
@Composable
fun TrackListItemContent(
    painter: Painter,
    trailing: (@Composable () -> Unit)?,
    headline: @Composable () -> Unit,
    overline: (@Composable () -> Unit)?,
    supporting: (@Composable () -> Unit)?,
    onClick: () -> Unit,
) {
    ListItem(
        // A supporting label that takes gestures of its own (LongPressCopyableText) would also take taps on the
        // headline's lower half, through Compose's 48 dp touch target; the headline's own pointer node keeps them
        // the row's.
        headlineContent = { Box(Modifier.pointerInput(Unit) {}) { headline() } },
        modifier = Modifier.clickable(onClick = onClick),
        overlineContent = overline,
        supportingContent = supporting,
        leadingContent = { Icon(painter, null, Modifier.size(32.dp)) },
        trailingContent = trailing,
    )
}
