/*
 * Holds a composable lambda so it can be passed around and invoked as an object.
 */
package ui.dialog

import androidx.compose.runtime.Composable

class ContentSlot(private val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        content()
    }
}
