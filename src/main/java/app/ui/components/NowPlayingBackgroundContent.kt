package app.ui.components

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.playlist.Song

/** NowPlayingBackground's content: the song's art, dimmed and blurred (the now-playing route draws it while the blurred-background setting is on). */
@Composable
fun NowPlayingBackgroundContent(song: Song, viewContext: ViewContext) {
    AlbumArtImage(
        Uri.withAppendedPath(song.uri, "albumart"),
        Modifier.fillMaxSize().alpha(0.4f).blur(24.dp),
        viewContext.app.getTranslation().bundle.getString("BlurredBackground"),
    )
}

/** TextWithIcon's trailing mark, drawn at the end of the text's box. */
@Composable
fun TrailingIcon() = Box(Modifier.fillMaxSize(), contentAlignment = Alignment.CenterEnd) {
    Icon(Icons.Filled.ChevronRight, contentDescription = null, modifier = Modifier.size(16.dp))
}
