package app.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A gap of 8dp between the items of a bar. */
object BarSpacer {
    @Composable
    fun spacer() {
        Spacer(Modifier.width(8.dp))
    }
}
