package app.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.FolderFilter
import app.playlist.PlaybackMode

/** Calls [FolderSongsMenu] with the same arguments (durationSeconds has no place there). */
@Composable
internal fun ForwardingContent(
    state: ViewContext,
    durationSeconds: Int,
    selectedFolder: FolderFilter,
    enabled: Boolean,
    selectedSongOrder: PlaybackMode,
    songsEnabled: Boolean,
    onFolderSelected: (FolderFilter) -> Unit,
    onFolderChecked: (Boolean) -> Unit,
    onSongOrderSelected: (PlaybackMode) -> Unit,
    onSongOrderChecked: (Boolean) -> Unit
) {
    // Arguments pass by position, so they must follow FolderSongsMenu's parameter order. Swapping
    // same-typed ones, like enabled and songsEnabled, would still compile.
    FolderSongsMenu(
        state,
        MaterialTheme.typography.titleSmall,
        selectedFolder,
        enabled,
        onFolderChecked,
        onFolderSelected,
        selectedSongOrder,
        songsEnabled,
        onSongOrderChecked,
        onSongOrderSelected
    )()
}
