/*
 * Composable wrapper that renders the stored content lambda unchanged when invoked.
 */
package ui.dialog

import androidx.compose.runtime.Composable

internal class DefaultContentWrapperC(private val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        content()
    }
}
