/*
 * Layout callback that reads the element's bounds in the window and stores in visibleState whether
 * their vertical center differs from zero.
 */
package app.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.runtime.MutableState
import kotlin.math.abs

class TextOverflowChecker(
    private val visibleState: MutableState<Boolean>
) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(coordinates: LayoutCoordinates) {

        val rect = coordinates.boundsInWindow()

        // Half of the height plus the top; for example, height 40 and top 10 give 30.
        val centerY = rect.height / 2f + rect.top

        val offset = Offset(rect.left, centerY)

        // True for any nonzero center, negative included; for example, height 40 with top -20
        // gives 0 and stores false.
        val isOverflowing = !(abs(offset.y) == 0f)

        visibleState.value = isOverflowing
    }
}
