package app.ui.screens

import app.navigation.AnimationDuration
import app.navigation.SlideTransition

object AnimatedContentTransition : (w.n_2) -> Any {
    /**
     * Ignores animatedContent. The 0.95f scale target and the SlowDuration spec apply only to the
     * outgoing side.
     */
    override fun invoke(animatedContent: w.n_2): Any {
        val slideIn = SlideTransition.enterTransition(SlideTransition.SlideInFromStart)
        val duration = AnimationDuration.animationSpec(AnimationDuration.Presets.SlowDuration, 0, 3)
        val origin = o0.b0_2.b
        // Outgoing content shrinks slightly while fading out.
        return w.b_2.c(
            slideIn,
            w.e0_2(w.s0_2(null, null, null, w.l0_2(0.95f, origin, duration), false, null, 55))
                .b(w.F_2.c(null, 3))
        )
    }
}
