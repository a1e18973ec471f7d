/*
 * Shows a song's album art as a 45 dp thumbnail with 10 dp corners, loading it from a URI derived
 * from the song's own URI.
 */
package app.ui.components

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.playlist.Song

/** Album art of the given song, clipped to rounded corners. */
@Composable
internal fun AnimatedContentScope.SongAnimatedContent(state: ViewContext, song: Song) {
    // Appends an encoded "albumart" path segment, so a song URI ending in /42 becomes one ending
    // in /42/albumart.
    val imageUrl = Uri.withAppendedPath(song.uri, "albumart")
    AlbumArtImage(
        model = imageUrl,
        modifier = Modifier.size(45.dp).clip(RoundedCornerShape(10.dp)),
        contentDescription = null
    )
}
