package app.ui.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.navigation.Orientation
import app.navigation.ViewContext
import app.nowplaying.LyricsView
import app.nowplaying.NowPlayingBodyCover
import app.ui.screens.CoverStates
import app.ui.screens.PlayerStates
import app.ui.screens.playbackState
import coil.compose.AsyncImage

/**
 * Text styles the route gives the now-playing card. NowPlayingContent draws the song's title and
 * artists in its own styles, so the card uses only artworkSize, the gap under the cover.
 */
data class TextStyles(val title: TextStyle, val subtitle: TextStyle, val meta: TextStyle, val artworkSize: Dp)

/**
 * The now-playing card: the cover (or the lyrics while states has them toggled on) and, under it,
 * the sleep-timer button. NowPlayingContent below the card shows the song's title and artists.
 */
@Composable
fun ContentCard(host: ViewContext, innerPadding: PaddingValues, styles: TextStyles, states: PlayerStates) {
    val data = playbackState(host) ?: return
    val lyricsShown by states.lyricsShown.collectAsState()
    val coverScope = rememberCoroutineScope()
    Column {
        Box(Modifier.weight(1f).padding(innerPadding).fillMaxSize(), contentAlignment = Alignment.Center) {
            if (lyricsShown) {
                LyricsView(host)
            } else {
                AsyncImage(
                    Uri.withAppendedPath(data.song.uri, "albumart"),
                    null,
                    Modifier.aspectRatio(1f).clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.surfaceVariant),
                )
            }
        }
        Spacer(Modifier.height(styles.artworkSize))
        Box(Modifier.heightIn(max = 160.dp)) { NowPlayingBodyCover(host, data, remember { CoverStates(host.app.player.playerHook, coverScope) }, Orientation.current()) }
    }
}
