package ui.dialog

import androidx.compose.runtime.Composable

/**
 * Holds a composable lambda and runs it unchanged whenever this object is invoked.
 */
class WrappedContent2 (
    private val content: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke() {
        Content()
    }

    @Composable
    private fun Content() {
        content()
    }

}
