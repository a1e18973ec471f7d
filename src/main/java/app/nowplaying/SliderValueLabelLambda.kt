/*
 * Shows the slider value with an x prefix, so 2.5f renders as x2.5.
 */
package app.nowplaying

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object SliderValueLabelLambda {
    @Composable
    operator fun invoke(
        value: Float,
    ) {
            Text(
                "x$value",
            )
    }
}
