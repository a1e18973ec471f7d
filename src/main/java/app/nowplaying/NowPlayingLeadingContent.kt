package app.nowplaying

import android.net.Uri
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.AlbumArtImage
import app.ui.screens.PlaybackState

/** The now playing card's leading picture: the playing song's album art. */
internal class NowPlayingLeadingContent(private val data: PlaybackState) {
    @Composable
    operator fun invoke() {
        AlbumArtImage(Uri.withAppendedPath(data.song.uri, "albumart"), Modifier.size(45.dp), null)
    }
}
