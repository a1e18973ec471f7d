package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.navigation.ViewContext
import app.playlist.Song
import app.radio.RepeatMode

/**
 * What the now-playing screen shows of the player: the song and its place in the queue, the
 * transport state and the options. null (from playbackState) while nothing plays.
 */
data class PlaybackState(
    val song: Song,
    val isPlaying: Boolean,
    val index: Int,
    val total: Int,
    val repeatMode: RepeatMode,
    /** Shuffle is on. */
    val shuffled: Boolean,
    val speed: Float,
    val defaultSpeed: Float,
    val pitch: Float,
    val defaultPitch: Float,
    val showAudioInfo: Boolean,
    val showSeekButtons: Boolean,
    val controlsLayout: NowPlayingLayout,
    val lyricsMode: LyricsMode,
    val seekBackwardOffset: Int,
    val seekForwardOffset: Int,
)

/** Ordinal 0 shows the lyrics in place of the cover, 1 opens the lyrics screen. */
enum class LyricsMode { INLINE, SCREEN }

@Composable
fun playbackState(context: ViewContext): PlaybackState? {
    val player = context.app.player.playerHook
    val settings = context.app.settings
    val queue = player.queue.collectAsState().value
    val index = player.queueIndex.collectAsState().value
    val song = queue.getOrNull(index)?.let { context.app.library.songs.find(it) } ?: return null
    return PlaybackState(
        song = song,
        isPlaying = player.isPlaying.collectAsState().value,
        index = index,
        total = queue.size,
        repeatMode = player.loopMode.collectAsState().value,
        shuffled = player.shuffled.collectAsState().value,
        speed = player.speed.collectAsState().value,
        defaultSpeed = player.persistedSpeed.collectAsState().value,
        pitch = player.pitch.collectAsState().value,
        defaultPitch = player.persistedPitch.collectAsState().value,
        showAudioInfo = true,
        showSeekButtons = true,
        controlsLayout = settings.nowPlayingControls.collectAsState().value,
        lyricsMode = if (settings.showLyrics.collectAsState().value) LyricsMode.INLINE else LyricsMode.SCREEN,
        seekBackwardOffset = settings.seekBackwardSeconds.collectAsState().value,
        seekForwardOffset = settings.seekForwardSeconds.collectAsState().value,
    )
}
