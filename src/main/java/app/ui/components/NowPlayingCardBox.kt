/*
 * Renders a now-playing card for one song that follows horizontal swipes and springs back when
 * released. A remembered drag offset drives two animations: the card moves by half the drag
 * distance and dims while it is off centre. When the drag ends, the offset resets to zero, so both
 * animations run back to rest.
 */
package app.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import app.navigation.ViewContext
import app.playlist.Song

class NowPlayingCardBox(private val track: Song, private val viewContext: ViewContext) {
    @Composable
    fun BoxWithConstraintsScope.Content() {
        // This is the maximum width in pixels, and it bounds the drag offset on both sides.
        val screenWidth = constraints.maxWidth

        // Holds the raw sum of the drag amounts and survives recomposition; zero means the card is
        // at rest.
        val offset = remember { mutableFloatStateOf(0f) }
        // The card moves half as far as the finger; an offset of 300px targets a translation of
        // 150px.
        val animatedOffsetX by animateFloatAsState(
            targetValue = offset.floatValue / 2,
            label = "c-now-playing-card-offset-x",
        )
        // Any nonzero offset targets 0.7 opacity, and only an offset of exactly zero restores full
        // opacity.
        val animatedOpacity by animateFloatAsState(
            targetValue = if (offset.floatValue == 0f) 1f else 0.7f,
            label = "c-now-playing-card-opacity",
        )

        Box(
            modifier = Modifier
                .graphicsLayer(alpha = animatedOpacity, translationX = animatedOffsetX)
                .pointerInput(Unit) {
                    // Horizontal swipe moves the card; it springs back when released
                    detectHorizontalDragGestures(onDragEnd = { offset.floatValue = 0f }) { change, dragAmount ->
                        change.consume()
                        // The offset is clamped to plus or minus the width. At 1080px wide, a drag
                        // summing 1500 stops at 1080, which gives a translation of 540.
                        offset.floatValue = (offset.floatValue + dragAmount)
                            .coerceIn(-screenWidth.toFloat(), screenWidth.toFloat())
                    }
                }
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                TextWithIcon(
                    viewContext,
                    track.title,
                    MaterialTheme.typography.bodyMedium
                )
                // The genre line appears only when the list is non-empty, and genres are joined
                // with the default ", " separator.
                if (track.genres.isNotEmpty()) TextWithIcon(
                    viewContext,
                    track.genres.joinToString(),
                    MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
