package app.ui.components

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** The look of timed lyrics: the space between lines, and the text of the current, the past and the coming lines. */
data class TimedContentStyle(val lineSpacing: Dp, val selected: TextStyle, val normal: TextStyle, val upcoming: TextStyle)
