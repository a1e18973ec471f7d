package ui.dialog

import androidx.compose.runtime.Composable

/**
 * Invokes the wrapped composable as is. It adds no layout or state of its own.
 */
private class DefaultContentWrapperB(private val content: @Composable () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}
