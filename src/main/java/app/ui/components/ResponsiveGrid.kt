/*
 * Lays out a vertical lazy grid whose column count follows the available width. The content
 * receives the chosen count through GridColumnInfo, so it can match its items to the columns.
 */
package app.ui.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.math.roundToInt

@Composable
fun ResponsiveGrid(
    content: LazyGridScope.(GridColumnInfo) -> Unit
) {
    // For example, 650 dp of width gives 3.25, which rounds to 3 columns; widths under 100 dp
    // round to 0 and are raised to 1.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // One column for every 200 dp of available width, and at least one
        val columns = (maxWidth.value / 200).roundToInt().coerceAtLeast(1)
        val gridState = rememberLazyGridState()
        val columnInfo = GridColumnInfo(columns)
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier.scrollPointer(gridState, columns),
            state = gridState
        ) {
            content(columnInfo)
        }
    }
}
