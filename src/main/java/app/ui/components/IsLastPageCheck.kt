/*
 * Reports whether the grid's last visible item is its final item; with no visible items it returns
 * false.
 */
package app.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridState

fun IsLastPageCheck(pager: LazyGridState): Boolean {
    return pager.layoutInfo.visibleItemsInfo.lastOrNull()?.let { lastItem ->
        lastItem.index == pager.layoutInfo.totalItemsCount - 1
    } ?: false
}
