/*
 * Invoking it composes the wrapped content directly and adds nothing around it.
 */
package app.ui.components

import androidx.compose.runtime.Composable

internal class ThemedContent(
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        content()
    }
}
