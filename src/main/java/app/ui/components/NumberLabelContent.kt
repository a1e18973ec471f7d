package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/** Label showing a numeric count */
@Composable
internal fun NumberLabelContent(state: ViewContext, count: Int) { LongPressCopyableText(state, count.toString()) }
