/*
 * Builds a layout callback that, on its first call while scrollToSelected is true, launches an
 * animated scroll to the node's position within its parent. It then sets the shared flag so later
 * calls skip.
 */
package ui.dialog

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.launch

internal fun ScrollToSelectedOption(
    scrollToSelected: Boolean,
    hasScrolledToSelected: androidx.compose.runtime.MutableState<Boolean>,
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    scrollState: ScrollState,
) = { coordinates: androidx.compose.ui.layout.LayoutCoordinates ->
    if (scrollToSelected && !hasScrolledToSelected.value) {
        // When there is no parent, the position falls back to zero.
        val position = coordinates.parentLayoutCoordinates?.let { parent ->
            parent.localPositionOf(coordinates, androidx.compose.ui.geometry.Offset.Zero)
        } ?: androidx.compose.ui.geometry.Offset.Zero
        coroutineScope.launch {
            ScrollToPositionJob(scrollState, position)
        }
        // Set right after launching, before the animation ends, so layout passes during the scroll
        // do not start another one.
        hasScrolledToSelected.value = true
    }
}
