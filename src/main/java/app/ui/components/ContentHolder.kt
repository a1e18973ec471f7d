/*
 * Wraps a composable function so calling the object renders it.
 */
package app.ui.components

import androidx.compose.runtime.Composable

class ContentHolder(private val content: ComposableFunction) {

    @Composable
    operator fun invoke() {
        content()
    }
}
