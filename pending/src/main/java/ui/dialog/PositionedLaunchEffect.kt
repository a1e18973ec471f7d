package ui.dialog

import kotlinx.coroutines.launch
import y.B0_2

internal fun PositionedLaunchEffect(
    scrollToSelected: Boolean,
    hasScrolledToSelected: androidx.compose.runtime.MutableState<Boolean>,
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    scrollState: B0_2,
) = { coordinates: androidx.compose.ui.layout.LayoutCoordinates ->
    if (scrollToSelected && !hasScrolledToSelected.value) {
        // When Q() returns null, the position falls back to zero.
        val position = coordinates.Q()?.let { parent ->
            parent.localPositionOf(coordinates, androidx.compose.ui.geometry.Offset.Zero)
        } ?: androidx.compose.ui.geometry.Offset.Zero
        coroutineScope.launch {
            ScrollToPositionJob(scrollState, position)
        }
        // Set before the launched scroll runs, so later layout passes never launch it again.
        hasScrolledToSelected.value = true
    }
}
