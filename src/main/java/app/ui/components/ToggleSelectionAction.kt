package app.ui.components

import app.playlist.SongSortOrder

/**
 * 이미 선택된 값 클릭 시 토글, 새 값 클릭 시 선택하는 핸들러
 */
class ToggleSelectionAction(
    private val current: SongSortOrder,
    private val target: SongSortOrder,
    private val onToggled: (Boolean) -> Unit,
    private val enabled: Boolean,
    private val onSelected: (SongSortOrder) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Clicking the already selected mode flips the enabled flag. A different mode is selected
        // and the flag is left alone.
        if (current == target) onToggled(!enabled)
        else onSelected(target)
    }
}
