package app.playlist

import android.net.Uri
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import app.ignition.LanraLiaViewModel
import coil.compose.rememberAsyncImagePainter

/** Cover art: the album art of a song (model is its uri; null when there is no song). */
class Cover(private val model: Any?) {
    /** Draws the art through Coil; a plain block of colour while it loads or where there is none. */
    @Composable
    fun painter(): Painter {
        val placeholder = ColorPainter(MaterialTheme.colorScheme.surfaceVariant)
        return rememberAsyncImagePainter(model, placeholder = placeholder, error = placeholder, fallback = placeholder)
    }
}

private fun LanraLiaViewModel.coverOf(songIds: Iterable<Long>?) =
    Cover(songIds?.firstNotNullOfOrNull { id -> settingsHook.songs.find(id) }?.let { Uri.withAppendedPath(it.uri, "albumart") })

/** An album's cover: the art of its first song. */
fun Album.cover(app: LanraLiaViewModel) = app.coverOf(songIds)

/** An artist's cover: the art of one of its songs. */
fun IndexRecord.cover(app: LanraLiaViewModel) = app.coverOf(app.settingsHook.artists.trackIds[name])
