/*
 * Fills a navigation bar row with one item per visible tab, framed by 2 dp spacers at both ends.
 * An item is selected when it equals currentPage. Its clicks go to NavItemClickAction with that
 * flag, the tab and the shared expanded state.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext

class NavigationBarContent(
    val expanded: MutableState<Boolean>,
    val visiblePages: State<Set<VisibleTab>>,
    val currentPage: State<VisibleTab>,
    val visibility: State<TabVisibility>,
    val container: ViewContext
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        val modifier = Modifier
        val spacing = 2f
        Spacer(modifier.width(spacing.dp))
        // Items follow the set's iteration order, which fixes their left-to-right order in the
        // bar.
        visiblePages.value.map { page ->
            val selected: Boolean = currentPage.value == page
            val label: String = page.label(container)
            // ALWAYS_VISIBLE shows every label. Any other value except INVISIBLE still passes a
            // label, but NavigationBarItem then shows it only on the selected item.
            val alwaysShowLabel: Boolean = visibility.value == TabVisibility.ALWAYS_VISIBLE
            val currentVisibility = visibility.value
            // No label slot at all when the labels are hidden.
            val labelContent: (@Composable () -> Unit)? = if (currentVisibility == TabVisibility.INVISIBLE) null
            else { { NavLabelContent(label)() } }
            with(scope) {
                NavigationBarItem(
                    selected = selected,
                    onClick = NavItemClickAction(selected, container, page, expanded),
                    icon = { NavIconContent(selected, page, label)() },
                    label = labelContent,
                    alwaysShowLabel = alwaysShowLabel,
                )
            }
            Unit
        }
        Spacer(modifier.width(spacing.dp))
    }
}
