package app.ui.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.navigation.Orientation
import app.navigation.ViewContext
import app.nowplaying.ArtistList
import app.nowplaying.LyricsView
import app.nowplaying.PlayerScreen
import app.nowplaying.NowPlayingBodyCover
import app.ui.screens.CoverStates
import app.ui.screens.PlayerStates
import app.ui.screens.playbackState
import coil.compose.AsyncImage

/** Text styles of the now-playing card: song title, artists, album; artworkSize is the gap under the cover. */
data class TextStyles(val title: TextStyle, val subtitle: TextStyle, val meta: TextStyle, val artworkSize: Dp)

/**
 * The now-playing card: the cover (or the lyrics while they are toggled on), the title, the
 * artists (each goes to its artist), the album, the sleep-timer button and the option row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ContentCard(host: ViewContext, innerPadding: PaddingValues, styles: TextStyles) {
    val data = playbackState(host) ?: return
    val states = remember { PlayerStates() }
    val lyricsShown by states.flag.collectAsState()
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
        Column(Modifier.padding(horizontal = 20.dp)) {
            Text(data.song.title, style = styles.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
            ProvideTextStyle(styles.subtitle) {
                FlowRow { ArtistList(data.song, host) }
            }
            data.song.album?.let { Text(it, style = styles.meta, maxLines = 1) }
        }
        Box(Modifier.heightIn(max = 160.dp)) { NowPlayingBodyCover(host, data, remember { CoverStates(host.app.updateHook.playerHook, coverScope) }, Orientation.current()) }
        PlayerScreen(host, data, states)
    }
}
