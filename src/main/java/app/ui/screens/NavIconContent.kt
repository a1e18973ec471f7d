package app.ui.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The icon of a bottom bar item: filled when selected, outlined otherwise.
 */
class NavIconContent(
    private val selected: Boolean,
    private val page: VisibleTab,
    private val label: String,
) {
    @Composable
    operator fun invoke() {
        Icon(if (selected) page.selectedIcon() else page.unselectedIcon(), contentDescription = label)
    }
}
