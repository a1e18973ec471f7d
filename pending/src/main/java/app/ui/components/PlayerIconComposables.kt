package app.ui.components

import androidx.compose.runtime.Composable

/** Composable icon lambdas shared by the player components. */
internal object PlayerIconComposables {
    /**
     * The first three slots all call FilledIcons.icon(); only slotFour uses OutlinedIcons.
     */
    val slotOne: @Composable () -> Unit = { IconDisplay.display(FilledIcons.icon()) }
    val slotTwo: @Composable () -> Unit = { IconDisplay.display(FilledIcons.icon()) }
    val slotThree: @Composable () -> Unit = { IconDisplay.display(FilledIcons.icon()) }
    val slotFour: @Composable () -> Unit = { IconDisplay.display(OutlinedIcons.icon()) }
}
