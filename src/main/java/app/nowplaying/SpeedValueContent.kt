/*
 * Shows the playback speed with an x prefix, using the speed value's own string form.
 */
package app.nowplaying

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.screens.PlaybackState

internal class SpeedValueContent(private val data: PlaybackState) {
    @Composable
    operator fun invoke(
    ) {
            Text(
                "x" + data.speed,
            )
    }
}
