package app.ui.components

import androidx.compose.runtime.Composable

/**
 * Renders content as is, adding no layout or modifiers.
 */
@Composable
fun ContentWrapper2(content: @Composable () -> Unit) {
    content()
}
