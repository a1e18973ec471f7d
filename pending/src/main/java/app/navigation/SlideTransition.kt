package app.navigation

import a1.i_2
import a1.k_2
import j6.l_2
import w.F_2
import w.c0_2
import w.e0_2
import w.p0_2
import w.s0_2
import scheduling.S_2

/**
 * Each offset maps a packed size to an offset. The presets below always pair opposite directions
 * on one axis.
 */
data class SlideTransition(
    val enterOffset: l_2<k_2, i_2>,
    val exitOffset: l_2<k_2, i_2>
) {
    // 61 marks every transition part except the slide as default
    fun enterTransition(): c0_2 = c0_2(
        s0_2(
            null,
            p0_2(AnimationDuration.animationSpec<i_2>(AnimationDuration.Normal), EnterOffsetFunction(this)),
            null,
            null,
            false,
            null,
            61
        )
    ).b(F_2.b(null, 3))

    fun exitTransition(): e0_2 = e0_2(
        s0_2(
            null,
            p0_2(AnimationDuration.animationSpec<i_2>(AnimationDuration.Normal), ExitOffsetFunction(this)),
            null,
            null,
            false,
            null,
            61
        )
    ).b(F_2.c(null, 3))

    /**
     * Offsets are 10% of a size dimension, truncated. For 1080x2400 this gives (0, -240).
     */
    object OffsetStartFunction : l_2<k_2, i_2> {
        override fun invoke(size: k_2): i_2 {
            // the lower 32 bits of the packed size hold the height
            val height = (size.a and 4294967295L).toInt()
            return i_2(S_2.c(0, -(height * 0.1).toInt()))
        }
    }

    /**
     * For 1080x2400 this gives (-108, 0).
     */
    object OffsetEndFunction : l_2<k_2, i_2> {
        override fun invoke(size: k_2): i_2 {
            // the upper 32 bits of the packed size hold the width
            val width = (size.a shr 32).toInt()
            return i_2(S_2.c(-(width * 0.1).toInt(), 0))
        }
    }

    /**
     * For 1080x2400 this gives (108, 0).
     */
    object OffsetVerticalEndFunction : l_2<k_2, i_2> {
        override fun invoke(size: k_2): i_2 {
            val width = (size.a shr 32).toInt()
            return i_2(S_2.c((width * 0.1).toInt(), 0))
        }
    }

    companion object {
        /**
         * Enter starts at -10% of the height and exit ends at +10%. SlideInFromEnd swaps them.
         */
        val SlideInFromStart = SlideTransition(
            OffsetStartFunction,
            OffsetVerticalStartFunction
        )

        val SlideInFromEnd = SlideTransition(
            OffsetVerticalStartFunction,
            OffsetStartFunction
        )

        /**
         * Enter starts at +10% of the width and exit ends at -10%. SlideInFromLeft swaps them.
         */
        val SlideInFromTop = SlideTransition(
            OffsetVerticalEndFunction,
            OffsetEndFunction
        )

        val SlideInFromLeft = SlideTransition(
            OffsetEndFunction,
            OffsetVerticalEndFunction
        )

        /**
         * For 1080x2400 this gives (0, 240).
         */
        object OffsetVerticalStartFunction : l_2<k_2, i_2> {
            override fun invoke(size: k_2): i_2 {
                val height = (size.a and 4294967295L).toInt()
                return i_2(S_2.c(0, (height * 0.1).toInt()))
            }
        }
    }
}
