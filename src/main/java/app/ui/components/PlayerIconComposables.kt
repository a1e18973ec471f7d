package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Composable icon lambdas shared by the player components. */
internal object PlayerIconComposables {
    /**
     * The first three slots draw the filled play icon; only slotFour draws the outlined one.
     */
    val slotOne: @Composable () -> Unit = { Icon(Icons.Filled.PlayArrow, null) }
    val slotTwo: @Composable () -> Unit = { Icon(Icons.Filled.PlayArrow, null) }
    val slotThree: @Composable () -> Unit = { Icon(Icons.Filled.PlayArrow, null) }
    val slotFour: @Composable () -> Unit = { Icon(Icons.Outlined.PlayArrow, null) }
}
