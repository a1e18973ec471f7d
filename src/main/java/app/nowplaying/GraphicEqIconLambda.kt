package app.nowplaying

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object GraphicEqIconLambda {
    @Composable
    operator fun invoke() {
            // Unlike the speedCard and speed icons, this one draws Icons.Filled.GraphicEq.
            Icon(Icons.Filled.GraphicEq, null)
    }
}
