package app.nowplaying

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object PrimaryIconLambda {
    @Composable
    operator fun invoke() {
            // Unlike the secondary and tertiary icons, this one draws Icons.Filled.GraphicEq.
            Icon(Icons.Filled.GraphicEq, null)
    }
}
