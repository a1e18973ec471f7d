/*
 * Holds composable content and renders it unchanged when invoked.
 */
package ui.dialog

import androidx.compose.runtime.Composable

class ContentWrapper3(val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        content()
    }
}
