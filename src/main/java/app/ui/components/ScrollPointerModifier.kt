/*
 * Draws an animated scroll indicator behind a lazy grid. Derived states for extent, row count and
 * visibility are remembered once and handed to the drawer. The drawer also receives the mutable
 * target offset and the offset animation that follows it. The pointer's color fades with its
 * visibility.
 */
package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind

fun Modifier.scrollPointer(

	scrollState: LazyGridState,

	itemsPerRow: Int

) = composed {

	val baseColor = MaterialTheme.colorScheme.surfaceTint

	val extent = remember { derivedStateOf(ScrollPointerExtent(scrollState)) }

	val rowCount = remember { derivedStateOf(ScrollPointerRowCount(scrollState, itemsPerRow)) }

	val visible = remember { derivedStateOf(ScrollPointerVisibility(scrollState, extent)) }

	// The pointer fades in only while it should be shown.
	val color = animateColorAsState(baseColor.copy(alpha = if (visible.value) 1f else 0f), tween(500),
		label = "c-lazy-grid-scroll-pointer-color")

	val targetOffset = remember { mutableFloatStateOf(0f) }

	// The offset eases over 150 ms and the color fades over 500 ms. Both start from the zero target
	// offset.
	val animatedOffset = animateFloatAsState(targetOffset.floatValue, tween(150),
		label = "c-lazy-grid-scroll-pointer-offset-y")



	// The drawer is rebuilt when the grid state, the items per row or either animation State
	// object changes. Extent, rowCount and targetOffset are not keys.
	val drawer = remember(scrollState, itemsPerRow, color, animatedOffset) {

		ScrollPointerDrawer(scrollState, itemsPerRow, extent, rowCount, targetOffset, color, animatedOffset)

	}

	drawBehind(drawer)

}
