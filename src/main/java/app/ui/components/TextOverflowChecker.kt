package app.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates as t_2
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.runtime.MutableState as t0_2
import kotlin.math.abs

class TextOverflowChecker(
    private val visibleState: t0_2<Boolean>
) : Function1<t_2, Unit> {

    override fun invoke(layoutResult: t_2) {

        val rect = layoutResult.boundsInWindow()

        // Half of c() plus b; for example, c() = 40 and b = 10 gives 30.
        val centerY = rect.height / 2f + rect.top

        val offset = Offset(rect.left, centerY)

        // A non-zero value of either sign counts; only exactly zero clears the flag.
        val isOverflowing = !(abs(offset.y) == 0f)

        visibleState.value = isOverflowing
    }
}
