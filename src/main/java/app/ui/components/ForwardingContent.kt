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
    selectedFolder: FolderSortOrder,
    enabled: Boolean,
    selectedSongOrder: SongSortOrder,
    songsEnabled: Boolean,
    onFolderSelected: (FolderSortOrder) -> Unit,
    onFolderChecked: (Boolean) -> Unit,
    onSongOrderSelected: (SongSortOrder) -> Unit,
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
