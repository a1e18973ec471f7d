package app.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import coil.compose.AsyncImage

/**
 * A song's or album's art from model (a uri); where there is none, a plain block of colour.
 */
@Composable
fun AlbumArtImage(model: Any?, modifier: Modifier, contentDescription: String?) {
    val placeholder = ColorPainter(MaterialTheme.colorScheme.surfaceVariant)
    AsyncImage(model, contentDescription, modifier, placeholder = placeholder, error = placeholder, fallback = placeholder)
}
