/*
 * Turns taps on a seek bar into a clamped progress fraction for onSeek.
 */
package app.nowplaying

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp

class SeekTapHandler(
    val scope: PointerInputScope,
    val seekBarWidth: Dp,
    val onSeek: (Float) -> Unit,
) {
    // A tap seeks to the tapped fraction of the bar's width.
    suspend fun run() {
        // Example: a tap at 50 px on a bar 200 px wide seeks to 0.25, and a tap past either end
        // clamps to 0 or 1.
        scope.detectTapGestures(
            onTap = {
                val tapX = it.x
                val newProgress = (tapX / with(scope) { seekBarWidth.toPx() }).coerceIn(0f, 1f)
                onSeek(newProgress)
            },
        )
    }
}
