/*
 * Draws one cell of the tab grid as an icon above a single-line label. The cell is highlighted
 * with the secondary container colors when its tab equals the selected one. A click selects the
 * tab through SelectTabAction with the shared expanded state. The cell takes a weight of 1 from
 * the captured row scope.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext

class TabGridItem(
    private val items: List<VisibleTab>,
    private val viewModel: ViewContext,
    private val rowScope: RowScope,
    private val selectedState: State<VisibleTab?>,
    private val expandedState: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        val option = items[index]
        // Selection is tested by equality with selectedState, so a null selection leaves every
        // cell unselected.
        val isSelected = option == selectedState.value
        val label = option.label(viewModel)

        // Unspecified colors make the background draw nothing and the text keep its style default
        // when the tab is not selected.
        val containerColor =
            if (isSelected) MaterialTheme.colorScheme.secondaryContainer else Color.Unspecified
        val textColor =
            if (isSelected) MaterialTheme.colorScheme.onSecondaryContainer else Color.Unspecified

        // Modifier order matters here: the outer horizontal padding lies outside the clip, so the
        // rounded shape, click area and background cover only the inner area, and the vertical
        // padding applied last sits inside the background.
        val modifier = with(rowScope) { Modifier.weight(1f) }
            .padding(horizontal = 2.dp, vertical = 0.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = SelectTabAction(viewModel, option, expandedState))
            .background(containerColor)
            .padding(horizontal = 0.dp, vertical = 8.dp)

        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            // Only the selected icon is tinted; the unselected icon keeps Icon's default tint.
            if (isSelected) {
                Icon(option.selectedIcon(), contentDescription = label, tint = textColor)
            } else {
                Icon(option.unselectedIcon(), contentDescription = label)
            }
            Spacer(Modifier.height(8.dp))
            // Long labels are cut to one line and end with an ellipsis.
            Text(
                text = label,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall.copy(color = textColor),
            )
        }
    }

}
