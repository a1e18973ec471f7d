package app.ui.components

import app.playlist.FolderFilter

/** Like ToggleSelectionAction for folder orders: the selected order flips reverse, another is selected. */
class FolderToggleAction(
    private val current: FolderFilter,
    private val target: FolderFilter,
    private val onToggled: (Boolean) -> Unit,
    private val enabled: Boolean,
    private val onSelected: (FolderFilter) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (current == target) onToggled(!enabled)
        else onSelected(target)
    }
}
