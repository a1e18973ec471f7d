package app.ui.components

import androidx.compose.ui.unit.dp

/** Size of the list scroll bar's thumb (drawScrollBar); ListScrollBarDrawer pins a thumb of this height to the bottom. */
val ScrollBarWidth = 4.dp
val ScrollBarHeight = 48.dp
val ScrollBarThumbHeight = ScrollBarHeight
