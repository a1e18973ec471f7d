package app.nowplaying

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Speed
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object SecondaryIconLambda {
    @Composable
    operator fun invoke(
    ) {
            // Same body as TertiaryIconLambda; both draw Icons.Outlined.Speed.
            Icon(Icons.Outlined.Speed, null)
    }
}
