package app.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.FolderSortOrder
import app.playlist.SongSortOrder

/** Calls [FolderSongsMenu] with the same arguments (durationSeconds has no place there). */
@Composable
internal fun ForwardingContent(
    state: ViewContext,
    durationSeconds: Int,
    currentSong: FolderSortOrder,
    isPlaying: Boolean,
    playbackMode: SongSortOrder,
    trackStarted: Boolean,
    onSongChange: (FolderSortOrder) -> Unit,
    onPlayingChange: (Boolean) -> Unit,
    onModeChange: (SongSortOrder) -> Unit,
    onSongStartedChange: (Boolean) -> Unit
) {
    // Arguments pass by position, so they must follow FolderSongsMenu's parameter order. Swapping
    // same-typed ones, like isPlaying and trackStarted, would still compile.
    FolderSongsMenu(
        state,
        MaterialTheme.typography.titleSmall,
        currentSong,
        isPlaying,
        onPlayingChange,
        onSongChange,
        playbackMode,
        trackStarted,
        onSongStartedChange,
        onModeChange
    )()
}
