package app.ui.components

import B.M0_2
import D0.t_2
import D0.u_2
import V.t0_2
import n0.c_2
import kotlin.math.abs

class TextOverflowChecker(
    private val visibleState: t0_2<Boolean>
) : Function1<t_2, Unit> {

    override fun invoke(layoutResult: t_2) {

        val rect = u_2.a(layoutResult)

        // Half of c() plus b; for example, c() = 40 and b = 10 gives 30.
        val centerY = rect.c() / 2f + rect.b

        val offset = M0_2.e(rect.a, centerY)

        // A non-zero value of either sign counts; only exactly zero clears the flag.
        val isOverflowing = !(abs(c_2.d(offset)) == 0f)

        visibleState.value = isOverflowing
    }
}
