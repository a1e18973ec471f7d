package app.ui.screens

import app.navigation.AnimationDuration

object SlideTransitionRoute : (w.n_2) -> Any {
    /**
     * Ignores its argument and combines 1.05f with the slow duration spec.
     */
    override fun invoke(composable: w.n_2): Any =
        w.F_2.d(AnimationDuration.animationSpec(AnimationDuration.Presets.SlowDuration, 0, 3), 1.05f)
            .b(w.F_2.b(null, 3))
}
