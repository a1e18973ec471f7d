/*
 * Lays out the given albums in a horizontal lazy row, with tiles half the smaller side of the
 * available space and capped at 200.
 */
package app.ui.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import kotlin.math.min

@Composable
fun showAlbumList(
    context: ViewContext,
    albumIds: List<String>
) {
    BoxWithConstraints {
        // In a 300 by 800 box this gives 150, which is kept; in a 600 by 900 box it gives 300,
        // which is capped to 200.
        val min = min(maxWidth.value, maxHeight.value) / 2f
        val size = min(min, 200f)

        LazyRow(
            content = AlbumRowContent(
                albumIds = albumIds,
                context = context,
                size = size
            )
        )
    }
}
