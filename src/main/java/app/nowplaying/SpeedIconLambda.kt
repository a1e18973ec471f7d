/*
 * Draws the outlined speed icon without a content description; accessibility services skip it as
 * decorative.
 */
package app.nowplaying

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Speed
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object SpeedIconLambda {
    @Composable
    operator fun invoke(
    ) {
            // Same body as SpeedCardIconLambda; both draw Icons.Outlined.Speed.
            Icon(Icons.Outlined.Speed, null)
    }
}
