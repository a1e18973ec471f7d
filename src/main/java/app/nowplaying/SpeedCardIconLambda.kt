/*
 * Draws the outlined speed icon with a null content description, so it is treated as decorative.
 */
package app.nowplaying

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Speed
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object SpeedCardIconLambda {
    @Composable
    operator fun invoke(
    ) {
            // Same body as SpeedIconLambda; both draw Icons.Outlined.Speed.
            Icon(Icons.Outlined.Speed, null)
    }
}
