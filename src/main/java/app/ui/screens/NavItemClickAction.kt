package app.ui.screens

import androidx.compose.runtime.MutableState
import app.navigation.ViewContext

/**
 * Shows the tapped page; tapping the page already shown opens or closes the grid of all pages.
 */
class NavItemClickAction(
    private val selected: Boolean,
    private val container: ViewContext,
    private val page: VisibleTab,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (selected) {
            expanded.value = !expanded.value
        } else {
            SelectTabAction(container, page, expanded)()
        }
    }
}
