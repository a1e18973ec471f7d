package app.playlist

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import app.ignition.LanraLiaViewModel
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

/** Cover art: the album art of a song (model is its uri; null when there is no song). */
class Cover(private val model: Any?) {
    /** Draws the art through Coil; a plain block of colour while it loads or where there is none. */
    @Composable
    fun painter(): Painter {
        val placeholder = ColorPainter(MaterialTheme.colorScheme.surfaceVariant)
        return rememberAsyncImagePainter(model, placeholder = placeholder, error = placeholder, fallback = placeholder)
    }

    /** The same art as a Coil request, with the same plain block of colour. */
    @Composable
    fun request(): ImageRequest {
        val colour = MaterialTheme.colorScheme.surfaceVariant.toArgb()
        val context = LocalContext.current
        return remember(model, colour) {
            val placeholder = ColorDrawable(colour)
            ImageRequest.Builder(context).data(model).placeholder(placeholder).error(placeholder).fallback(placeholder).build()
        }
    }
}

/** The art of the first of these songs that the library holds. */
fun LanraLiaViewModel.coverOf(songIds: Iterable<Long>?) =
    Cover(songIds?.firstNotNullOfOrNull { id -> library.songs.find(id) }?.let { Uri.withAppendedPath(it.uri, "albumart") })

/** An album's cover: the art of its first song. */
fun Album.cover(app: LanraLiaViewModel) = app.coverOf(songIds)

/** An artist's cover: the art of one of its songs. */
fun IndexRecord.cover(app: LanraLiaViewModel) = app.coverOf(app.library.artists.trackIds[name])
