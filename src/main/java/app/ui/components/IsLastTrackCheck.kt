/*
 * Reports whether the lazy list's last visible item is its final item; an empty list gives false.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyListState

class IsLastTrackCheck(
    private val listState: LazyListState
) : () -> Boolean {
    override fun invoke(): Boolean {
        with(listState) {
            return this.layoutInfo.visibleItemsInfo.lastOrNull()?.index == this.layoutInfo.totalItemsCount - 1
        }
    }
}
