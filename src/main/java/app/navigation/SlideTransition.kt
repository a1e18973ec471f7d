/*
 * Pairs an enter offset with an exit offset and builds Compose slide-plus-fade transitions from
 * them, both timed by the 300 ms Normal tween. The offset objects shift content by a tenth of its
 * width or height. Each of the four presets pairs opposite directions, so content comes in from
 * one side and leaves toward the other.
 */
package app.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

data class SlideTransition(
    val enterOffset: (IntSize) -> IntOffset,
    val exitOffset: (IntSize) -> IntOffset
) {
    // A slide with the normal duration, together with a fade
    fun enterTransition(): EnterTransition =
        slideIn(AnimationDuration.animationSpec<IntOffset>(AnimationDuration.Normal), EnterOffsetFunction(this)) + fadeIn()

    /**
     * Mirrors enterTransition: slides toward exitOffset over 300 ms while fading out.
     */
    fun exitTransition(): ExitTransition =
        slideOut(AnimationDuration.animationSpec<IntOffset>(AnimationDuration.Normal), ExitOffsetFunction(this)) + fadeOut()

    object OffsetUpFunction : (IntSize) -> IntOffset {
        override fun invoke(size: IntSize): IntOffset {
            val height = size.height
            // A height of 800 gives IntOffset(0, -80); toInt truncates toward zero, so a height of
            // 805 also gives -80.
            return IntOffset(0, -(height * 0.1).toInt())
        }
    }

    object OffsetLeftFunction : (IntSize) -> IntOffset {
        override fun invoke(size: IntSize): IntOffset {
            val width = size.width
            // A negative x places the start or end of the slide to the left; a width of 1080 gives
            // -108.
            return IntOffset(-(width * 0.1).toInt(), 0)
        }
    }

    object OffsetRightFunction : (IntSize) -> IntOffset {
        override fun invoke(size: IntSize): IntOffset {
            val width = size.width
            return IntOffset((width * 0.1).toInt(), 0)
        }
    }

    companion object {
        /**
         * Enter starts at -10% of the height and exit ends at +10%. SlideInFromBottom swaps them.
         */
        val SlideInFromTop = SlideTransition(
            OffsetUpFunction,
            OffsetDownFunction
        )

        val SlideInFromBottom = SlideTransition(
            OffsetDownFunction,
            OffsetUpFunction
        )

        /**
         * Enters from +10% of the width and leaves toward -10%; SlideInFromLeft swaps them.
         */
        val SlideInFromRight = SlideTransition(
            OffsetRightFunction,
            OffsetLeftFunction
        )

        val SlideInFromLeft = SlideTransition(
            OffsetLeftFunction,
            OffsetRightFunction
        )

        object OffsetDownFunction : (IntSize) -> IntOffset {
            override fun invoke(size: IntSize): IntOffset {
                val height = size.height
                return IntOffset(0, (height * 0.1).toInt())
            }
        }
    }
}
