/*
 * Renders a two-column sort menu: folder sort orders on the left and song sort orders on the
 * right, each column under a translated heading. Every enum entry becomes a SortRadioRow whose
 * click handler is remembered with the current selection, the clicked mode, the flag and both
 * callbacks as keys. The song handler, ToggleSelectionAction, calls the toggle callback with the
 * flag negated when the clicked mode is already selected, and calls the select callback otherwise.
 * The two columns keep their selections and enabled flags separate.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.playlist.FolderSortOrder
import app.playlist.SongSortOrder

/**
 * 폴더-곡 복합 메뉴 콘텐츠
 * - 폴더 필터 선택 항목
 * - 곡 재생 모드 선택 항목
 * @param selectedSongOrder 현재 선택된 재생 모드
 * @param songsEnabled 재생 모드 토글 활성 상태
 */
class FolderSongsMenu(
    private val appState: ViewContext,
    private val textStyle: TextStyle,
    private val selectedFolder: FolderSortOrder,
    private val enabled: Boolean,
    private val onFolderChecked: (Boolean) -> Unit,
    private val onFolderSelected: (FolderSortOrder) -> Unit,
    private val selectedSongOrder: SongSortOrder,
    private val songsEnabled: Boolean,
    private val onSongOrderChecked: (Boolean) -> Unit,
    private val onSongOrderSelected: (SongSortOrder) -> Unit
) {
    @Composable
    operator fun invoke() {
        val app = appState.app
        // The bundle is looked up again on every recomposition, so both headings follow the
        // current translation.
        val foldersLabel = app.getTranslation().bundle.getString("Folders")
        val songsLabel = app.getTranslation().bundle.getString("Songs")
        // Both columns use weight 1f, so each takes half of the row's width.
        Row {
            // 폴더 섹션
            Column(Modifier.weight(1f)) {
                Text(
                    text = foldersLabel,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    style = textStyle
                )
                // There is one row per FolderSortOrder entry, in declaration order. Every row shares
                // the same enabled flag.
                FolderSortOrder.entries.forEach { mode ->
                    val isRadioSelected = selectedFolder == mode
                    SortRadioRow(
                        checked = isRadioSelected,
                        enabled = enabled,
                        { FolderOptionLabel(mode, appState)() },
                        remember(selectedFolder, mode, onFolderChecked, enabled, onFolderSelected) {
                            // The remember keys match the constructor arguments. A new selection
                            // or flag therefore builds a new action instead of reusing one that
                            // still compares against the old selection.
                            FolderToggleAction(selectedFolder, mode, onFolderChecked, enabled, onFolderSelected)
                        }
                    )
                }
            }

            // 곡 재생 모드 섹션
            Column(Modifier.weight(1f)) {
                Text(
                    text = songsLabel,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    style = textStyle
                )

                // These rows take songsEnabled rather than the folder section's enabled flag, so
                // each section can be turned off without affecting the other.
                SongSortOrder.entries.forEach { mode ->
                    SortRadioRow(
                        checked = selectedSongOrder == mode,
                        enabled = songsEnabled,
                        { SongOrderLabel(mode, appState)() },
                        remember(selectedSongOrder, mode, onSongOrderChecked, songsEnabled, onSongOrderSelected) {
                            // With selectedSongOrder equal to mode and songsEnabled true, a click
                            // calls onSongOrderChecked(false). A click on any other mode calls
                            // onSongOrderSelected(mode).
                            ToggleSelectionAction(selectedSongOrder, mode, onSongOrderChecked, songsEnabled, onSongOrderSelected)
                        }
                    )
                }
            }
        }
    }
}
