/*
 * Invokes the given composable content directly, adding no layout, modifier or state of its own.
 */
package ui.dialog

import androidx.compose.runtime.Composable

@Composable
internal fun DefaultContentLambda(content: @Composable () -> Unit) {
    content()
}
