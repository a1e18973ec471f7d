package ui.dialog

import androidx.compose.runtime.Composable

/**
 * Invokes the wrapped composable directly and adds nothing around it.
 */
private class DefaultContentWrapperC(private val content: @Composable () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}
