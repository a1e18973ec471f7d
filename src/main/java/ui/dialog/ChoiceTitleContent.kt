/*
 * Wraps a composable lambda in an object whose invoke simply runs that lambda.
 */
package ui.dialog

import androidx.compose.runtime.Composable

class ChoiceTitleContent (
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
