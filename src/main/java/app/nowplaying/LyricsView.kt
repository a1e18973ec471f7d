package app.nowplaying

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lyrics
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.ui.components.IconWithContent
import app.ui.components.fetchLyrics
import app.ui.components.TimedContentStyle
import app.ui.components.TimedContentText
import app.util.Lyrics

/**
 * The playing song's synced lyrics, fetched (or read from the cache) when the song changes: the
 * current line in bold primary, lines before it dimmed; a tap on a line seeks there.
 */
@Composable
fun LyricsView(context: ViewContext) {
    val player = context.app.player.playerHook
    val queue by player.queue.collectAsState()
    val index by player.queueIndex.collectAsState()
    val song = queue.getOrNull(index)?.let { context.app.library.songs.find(it) }
    val progress by player.progress.collectAsState()
    val lyrics = remember(song) { mutableStateOf<Lyrics?>(null) }
    // 0 before the fetch, 2 once it has answered.
    val loadState = remember(song) { mutableIntStateOf(0) }
    LaunchedEffect(song) { fetchLyrics(song, context, lyrics, loadState) }
    val lines = lyrics.value?.lines
    val strings = context.app.getTranslation().bundle
    if (lines.isNullOrEmpty()) {
        IconWithContent({ Icon(Icons.Outlined.Lyrics, null, this) }) {
            Text(strings.getString(if (song != null && loadState.intValue != 2) "Loading" else "NoLyricsFound"))
        }
        return
    }
    val style = MaterialTheme.typography.titleMedium
    // The current line in bold primary, lines before it dimmed; a tap on a line seeks there.
    key(lyrics.value) {
        TimedContentText(
            lyrics.value!!,
            progress.played,
            PaddingValues(horizontal = 20.dp, vertical = 16.dp),
            TimedContentStyle(
                12.dp,
                style.copy(color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold),
                style.copy(color = LocalContentColor.current.copy(alpha = 0.5f)),
                style.copy(color = LocalContentColor.current),
            ),
        ) { player.seekTo(lines[it].first) }
    }
}

/** The lyrics route: the now-playing top bar over the lyrics. */
@Composable
fun LyricsScreen(context: ViewContext) {
    Scaffold(topBar = { NowPlayingTopBar(context) }) { padding ->
        Box(Modifier.padding(padding)) { LyricsView(context) }
    }
}
