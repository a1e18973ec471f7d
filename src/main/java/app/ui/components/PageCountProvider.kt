/*
 * Returns a function that, on each call, floors the grid's item count divided by columns; for
 * example, 10 items over 3 columns give 3.
 */
package app.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.math.floor

fun PageCountProvider(pager: LazyGridState, columns: Int): () -> Float {
    return { floor(pager.layoutInfo.totalItemsCount.toFloat() / columns).let {
        // Zero columns gives infinity or NaN, and both become 0.
        if (it.isInfinite() || it.isNaN()) 0f else it
    } }
}
