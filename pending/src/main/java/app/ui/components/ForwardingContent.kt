package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.FolderFilter
import app.playlist.PlaybackMode

/** Calls [SongControls] with the same arguments. */
@Composable
internal fun ForwardingContent(
    state: ViewContext,
    durationSeconds: Int,
    currentSong: FolderFilter,
    isPlaying: Boolean,
    playbackMode: PlaybackMode,
    trackStarted: Boolean,
    onSongChange: (FolderFilter) -> Unit,
    onPlayingChange: (Boolean) -> Unit,
    onModeChange: (PlaybackMode) -> Unit,
    onSongStartedChange: (Boolean) -> Unit
) {
    // Arguments pass by position, so they must follow SongControls' parameter order. Swapping
    // same-typed ones, like isPlaying and trackStarted, would still compile.
    SongControls(
        state,
        durationSeconds,
        currentSong,
        isPlaying,
        playbackMode,
        trackStarted,
        onSongChange,
        onPlayingChange,
        onModeChange,
        onSongStartedChange
    )
}
