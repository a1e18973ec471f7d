/*
 * Holds a composable slot so it can be drawn by calling the object.
 */
package ui.dialog

import androidx.compose.runtime.Composable

class InputTitleContent(val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        content()
    }
}
