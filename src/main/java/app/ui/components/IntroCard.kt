/*
 * Holds composable content and, when invoked, passes it on to introMessageCard.
 */
package app.ui.components

import androidx.compose.runtime.Composable

internal class IntroCard(
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        introMessageCard(content = content)
    }
}
