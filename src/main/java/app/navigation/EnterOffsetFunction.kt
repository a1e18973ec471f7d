/*
 * Wraps a SlideTransition's enter offset as a separate function object, which enterTransition
 * hands to slideIn.
 */
package app.navigation

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Reads enterOffset on every call.
 */
class EnterOffsetFunction(val transition: SlideTransition) :
    (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset =
        transition.enterOffset.invoke(size)
}
