/*
 * Renders the given composable content; it throws if content is null.
 */
package ui.dialog

import androidx.compose.runtime.Composable

class DefaultContentWrapper(private val content: (@Composable () -> Unit)?) {
    @Composable
    operator fun invoke() {
        content!!()
    }
}
