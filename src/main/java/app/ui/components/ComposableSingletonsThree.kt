package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ComposableSingletonsThree {
    @Composable
    operator fun invoke() {
        // Same call as ComposableSingletonsTwo; both pass N.c_2.a() and null.
        Icon(Icons.AutoMirrored.Filled.Sort, null)
    }
}
