package app.navigation

import ui.state.B0_2
import ui.state.C_2
import ui.state.v_2

abstract class AnimationDuration(val durationMillis: Int) {
    data object Fast : AnimationDuration(150)
    data object Normal : AnimationDuration(300)
    data object Slow : AnimationDuration(500)

    companion object {
        /**
         * The defaults give no delay and C_2.a easing, so Normal yields a 300 ms spec.
         */
        fun <T> animationSpec(
            duration: AnimationDuration,
            delay: Int = 0,
            easing: v_2 = C_2.a
        ): B0_2<T> = B0_2(
            duration.durationMillis,
            delay,
            easing
        )
    }
}
