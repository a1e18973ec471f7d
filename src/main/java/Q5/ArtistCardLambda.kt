package Q5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.navigation.ViewContext
import app.playlist.cover
import app.playlist.IndexRecord

class ArtistCardLambda(
    private val artist: IndexRecord,
    private val container: ViewContext
) {
    @Composable
    operator fun ColumnScope.invoke() {
        val app = container.app
        // The cover is fetched for this artist on every invocation, then wrapped as a painter for
        // drawing.
        val loaded = artist.cover(app)
        val loadedBitmapPainter = loaded.painter()
        // Full width, square, with rounded corners of 4 dp; the whole cover is shown.
        Image(
            loadedBitmapPainter,
            null,
            Modifier.fillMaxWidth(1.0f).aspectRatio(1f).clip(
                RoundedCornerShape(4)
            ),
            contentScale = ContentScale.Fit
        )
    }
}
