/*
 * Wraps a SlideTransition's exit offset as a separate function object, which exitTransition hands
 * to slideOut.
 */
package app.navigation

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Reads exitOffset on every call.
 */
class ExitOffsetFunction(val transition: SlideTransition) :
    (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset =
        transition.exitOffset.invoke(size)
}
