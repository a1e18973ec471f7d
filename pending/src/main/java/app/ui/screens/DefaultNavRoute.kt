package app.ui.screens

import app.navigation.SlideTransition

/**
 * Ignores its argument and always returns the slide-in-from-end transition.
 */
object DefaultNavRoute : (w.n_2) -> Any {
    override fun invoke(composable: w.n_2): Any =
        SlideTransition.transitionFor(SlideTransition.SlideInFromEnd)
}
