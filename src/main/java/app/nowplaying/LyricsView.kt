package app.nowplaying

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.ui.components.IconWithContent
import app.ui.components.LyricsFetchContinuation
import app.util.Lyrics

/**
 * The playing song's synced lyrics, fetched (or read from the cache) when the song changes: the
 * current line in bold primary, lines before it dimmed; a tap on a line seeks there.
 */
@Composable
fun LyricsView(context: ViewContext) {
    val player = context.app.updateHook.playerHook
    val queue by player.queue.collectAsState()
    val index by player.queueIndex.collectAsState()
    val song = queue.getOrNull(index)?.let { context.app.settingsHook.songs.find(it) }
    val progress by player.progress.collectAsState()
    val lyrics = remember(song) { mutableStateOf<Lyrics?>(null) }
    // 0 before the fetch, 2 once it has answered.
    val loadState = remember(song) { mutableIntStateOf(0) }
    LaunchedEffect(song) { LyricsFetchContinuation(song, context, lyrics, loadState) }
    val lines = lyrics.value?.lines
    val strings = context.app.getTranslation().bundle
    if (lines.isNullOrEmpty()) {
        IconWithContent({ Icon(Icons.Outlined.Lyrics, null, this) }) {
            Text(strings.getString(if (song != null && loadState.intValue != 2) "Loading" else "NoLyricsFound"))
        }
        return
    }
    val current = lines.indexOfLast { it.first <= progress.played }
    val listState = rememberLazyListState()
    LaunchedEffect(current) { if (current > 0) listState.animateScrollToItem(current - 1) }
    LazyColumn(Modifier.fillMaxSize(), listState) {
        itemsIndexed(lines) { i, (start, text) ->
            Text(
                text,
                Modifier.fillMaxWidth().clickable { player.seekTo(start) }.padding(horizontal = 20.dp, vertical = 6.dp),
                color = when {
                    i == current -> MaterialTheme.colorScheme.primary
                    i < current -> LocalContentColor.current.copy(alpha = 0.5f)
                    else -> LocalContentColor.current
                },
                fontWeight = if (i == current) FontWeight.Bold else null,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/** The lyrics route: the now-playing top bar over the lyrics. */
@Composable
fun LyricsScreen(context: ViewContext) {
    Scaffold(topBar = { NowPlayingTopBar(context) }) { padding ->
        Box(Modifier.padding(padding)) { LyricsView(context) }
    }
}
