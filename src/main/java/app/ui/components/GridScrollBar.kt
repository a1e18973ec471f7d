package app.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp

/** Draws a thin scroll thumb at the grid's end edge, sized and placed by its visible rows. */
@Composable
fun Modifier.gridScrollBar(state: LazyGridState, columns: Int): Modifier {
    val color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
    return drawWithContent {
        drawContent()
        val info = state.layoutInfo
        val rows = (info.totalItemsCount + columns - 1) / columns.coerceAtLeast(1)
        val visible = (info.visibleItemsInfo.size + columns - 1) / columns.coerceAtLeast(1)
        if (rows > visible && rows > 0) {
            val height = size.height * visible / rows
            val top = size.height * (state.firstVisibleItemIndex / columns.coerceAtLeast(1)) / rows
            drawRect(color, Offset(size.width - 4.dp.toPx(), top), Size(4.dp.toPx(), height))
        }
    }
}
