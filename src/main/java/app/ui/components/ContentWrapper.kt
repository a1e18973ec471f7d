/*
 * Renders the given content directly, adding no layout or styling.
 */
package app.ui.components

import androidx.compose.runtime.Composable

@Composable
fun ContentWrapper(content: @Composable () -> Unit) {
    content()
}
