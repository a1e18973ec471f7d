package app.ui.components

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** Styles of the minutes stepper: the time left, its label, the - and + controls; minWidth of the middle. */
data class MinuteTextStyles(
    val valueStyle: TextStyle,
    val labelStyle: TextStyle,
    val adjustStyle: TextStyle,
    val minWidth: Dp
)
