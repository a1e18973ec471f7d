/*
 * Wraps a composable lambda in a class whose invoke simply renders it.
 */
package ui.dialog

import androidx.compose.runtime.Composable

class ComposableWrapper(val wrappedContent: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        wrappedContent()
    }
}
