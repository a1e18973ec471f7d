package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/** Label showing an integer value */
@Composable
internal fun IntLabelContent(state: ViewContext, value: Int) { LongPressCopyableText(state, value.toString()) }
