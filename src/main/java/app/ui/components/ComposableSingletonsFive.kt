package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ComposableSingletonsFive {
    @Composable
    operator fun invoke() {
        // Same call as ComposableSingletonsFour; both pass N.b_2.a() and null.
        Icon(Icons.AutoMirrored.Filled.QueueMusic, null)
    }
}
