/*
 * Defines three tween lengths (150, 300 and 500 ms) and turns any of them into a TweenSpec through
 * the companion's animationSpec; SlideTransition uses Normal for its slides.
 */
package app.navigation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

/**
 * Open to other subclasses: any object passing its own millisecond count works with animationSpec.
 */
abstract class AnimationDuration(val durationMillis: Int) {
    data object Fast : AnimationDuration(150)
    data object Normal : AnimationDuration(300)
    data object Slow : AnimationDuration(500)

    companion object {
        /**
         * The defaults give no delay and FastOutSlowInEasing, so Normal yields a 300 ms spec.
         */
        fun <T> animationSpec(
            duration: AnimationDuration,
            delay: Int = 0,
            easing: Easing = FastOutSlowInEasing
        ): TweenSpec<T> = TweenSpec(
            duration.durationMillis,
            delay,
            easing
        )
    }
}
