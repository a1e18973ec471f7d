/*
 * Composes the given content lambda in place, adding no layout or state.
 */
package app.ui.components

import androidx.compose.runtime.Composable

@Composable
fun ContentSlot(content: @Composable () -> Unit) {
    content()
}
