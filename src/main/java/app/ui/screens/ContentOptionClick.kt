package app.ui.screens

import androidx.compose.runtime.MutableState
import app.navigation.ViewContext

/**
 * Shows the page picked in the grid of all pages and closes the grid.
 */
class ContentOptionClick(
    private val viewModel: ViewContext,
    private val option: VisibleTab,
    private val expandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModel.app.searchHook.currentTab.value = option
        expandedState.value = false
    }
}
