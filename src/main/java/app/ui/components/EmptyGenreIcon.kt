package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The icon of the empty genres page. */
object EmptyGenreIcon {
    val IconContent: @Composable () -> Unit = { Icon(Icons.Filled.Tune, null) }
}
