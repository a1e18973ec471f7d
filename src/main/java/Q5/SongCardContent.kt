/*
 * Composes a layered card from one song: album art fills the card behind a vertical gradient
 * tinted with the container color, and a padded row on top holds a 56dp thumbnail with a play
 * badge, then the title and artists. Both images load asynchronously through Coil from the song's
 * URI with "albumart" appended. The card's size comes from the content row, because the backdrop
 * and gradient only match whatever size the parent box ends up with.
 */
package Q5

import android.net.Uri
import app.playlist.Song
import app.navigation.ViewContext
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * Card body for one Song: backdrop, gradient, then a row of thumbnail and text.
 */
class SongCardContent(
    @JvmField val song: Song,
    @JvmField val context: ViewContext,
    @JvmField val containerColor: Long,
) {

    @Composable
    operator fun ColumnScope.invoke() {
        // The empty Modifier; every chain below starts fresh from it, so no padding or size leaks
        // between elements.
        val modifier = Modifier
        val topStart = Alignment.TopStart

        // Outer box: artwork backdrop with a gradient and the content row on top
        Box(modifier, topStart) {
            // Backdrop and thumbnail each build their own request from the same song; the
            // backdrop uses crop, the thumbnail fit.
            val backdropRequest = Uri.withAppendedPath(song.uri, "albumart")
            val crop = ContentScale.Crop
            // matchParentSize sizes the backdrop after the row has been measured, so a large image
            // cannot stretch the card.
            AsyncImage(backdropRequest, null, Modifier.matchParentSize(), contentScale = crop)

            val gradientBase = Modifier.matchParentSize()
            // The Long is taken as the packed 64-bit value a Compose Color stores, reinterpreted
            // bit for bit through toULong.
            val color = Color(containerColor.toULong())
            // Alpha rises from 0.2 at the top to 0.8 at the bottom, so the art shows most clearly
            // near the top and is most covered lower down.
            val gradientStart = color.copy(alpha = 0.2f)
            val gradientMiddle = color.copy(alpha = 0.7f)
            val gradientEnd = color.copy(alpha = 0.8f)
            // Declared after the backdrop, so this box draws over it; in a Box, later children
            // paint on top.
            Box(
                gradientBase.background(
                    Brush.verticalGradient(listOf(gradientStart, gradientMiddle, gradientEnd))
                )
            )

            // Content row: thumbnail followed by the text column
            val rowModifier = modifier.padding(8.dp)
            // CenterVertically keeps the thumbnail level with the middle of the text column when
            // the title and artists wrap to several lines.
            Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
                // Thumbnail box
                Box(modifier, topStart) {
                    val thumbnailRequest = Uri.withAppendedPath(song.uri, "albumart")
                    val fit = ContentScale.Fit
                    // The size is applied before the clip, so the 4dp rounding cuts the corners of
                    // the 56dp image itself.
                    AsyncImage(
                        thumbnailRequest,
                        null,
                        modifier.size(56.dp).clip(RoundedCornerShape(4.dp)),
                        contentScale = fit
                    )

                    // Centered overlay on the thumbnail
                    val overlayModifier = Modifier.matchParentSize()
                    // Uses Alignment.Center rather than topStart, which centres the overlay.
                    Box(overlayModifier, Alignment.Center) {
                        // Tinted badge holding the icon
                        val badgeModifier = modifier.background(color.copy(alpha = 0.25f), CircleShape).padding(1.dp)
                        // The circle is painted before the 1dp padding, so it reaches 1dp past
                        // each side of the 20dp icon, giving a 22dp disc.
                        Box(badgeModifier, topStart) {
                            Icon(Icons.Filled.PlayArrow, null, modifier.size(20.dp))
                        }
                    }
                }

                Spacer(modifier.width(16.dp))

                // Text column: title and joined artists
                val fillModifier = Modifier.fillMaxWidth()
                // fillMaxWidth here receives only the width left after the 56dp thumbnail and 16dp
                // spacer, so ellipsis is computed against that remaining space.
                Column(fillModifier) {
                    val titleStyle = MaterialTheme.typography.titleMedium
                    Text(song.title, overflow = TextOverflow.Ellipsis, maxLines = 2, style = titleStyle)
                    val artists = song.artists
                    // With no artists the second Text is skipped entirely, so the card shows only
                    // the title instead of a blank line.
                    if (!artists.isEmpty()) {
                        // joinToString uses its default ", " separator, so artists A and B render
                        // as "A, B".
                        Text(
                            artists.joinToString(), overflow = TextOverflow.Ellipsis, maxLines = 2,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
    }
}
