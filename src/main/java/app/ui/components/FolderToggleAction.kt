package app.ui.components

import app.playlist.FolderSortOrder

/** Like ToggleSelectionAction for folder orders: the selected order flips reverse, another is selected. */
class FolderToggleAction(
    private val current: FolderSortOrder,
    private val target: FolderSortOrder,
    private val onToggled: (Boolean) -> Unit,
    private val enabled: Boolean,
    private val onSelected: (FolderSortOrder) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (current == target) onToggled(!enabled)
        else onSelected(target)
    }
}
