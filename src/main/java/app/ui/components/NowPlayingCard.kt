/*
 * Lays out a transparent, clickable card with square album art, an options button pinned to the
 * top end and a play button at the bottom start, and the caller's content below. The card sends
 * its clicks to onClick and the play button sends its clicks to onPlay. The options button keeps
 * its own expanded flag.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun NowPlayingCard(
    image: coil.request.ImageRequest,
    options: @Composable (expanded: Boolean, onDismiss: () -> Unit) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    onPlay: () -> Unit,
    onClick: () -> Unit
) = Card(
    onClick = onClick,
    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
    colors = CardDefaults.cardColors(containerColor = Color.Transparent)
) {
    Box(Modifier.padding(12.dp)) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // This Box stacks the two button boxes over the art. aspectRatio(1f) with fillMaxWidth
            // makes the art a square as wide as the column, and Crop fills that square whatever
            // the picture's shape.
            Box {
                // Album Art
                AsyncImage(
                    model = image,
                    contentDescription = null,
                    modifier = Modifier
                        .aspectRatio(1f)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10)),
                    contentScale = ContentScale.Crop
                )

                // Options menu, opened by the icon button and closed through onDismiss
                Box(Modifier.align(Alignment.TopEnd).padding(top = 4.dp)) {
                    // remember keeps the flag across recompositions. It starts false and resets if
                    // the card leaves composition.
                    val expanded = remember { mutableStateOf(false) }
                    IconButton(onClick = { expanded.value = true }) {
                        // options is rendered as the button's content, so whatever it draws for
                        // expanded=false is what the button shows.
                        options(expanded.value) { expanded.value = false }
                    }
                }

                // Play Button
                Box(Modifier.align(Alignment.BottomStart).padding(8.dp)) {
                    // The surface-colored, rounded 36dp backing keeps the play button visible over
                    // the album art.
                    IconButton(
                        onClick = onPlay,
                        modifier = Modifier
                            .background(
                                MaterialTheme.colorScheme.surface,
                                RoundedCornerShape(12.dp)
                            )
                            .size(36.dp),
                        content = PlaylistTileComposables.playIcon
                    )
                }
            }

            Spacer(Modifier.height(8.dp))

            // content runs in this Column's scope, so it sits below the art and is centered
            // horizontally like the art.
            content()
        }
    }
}
