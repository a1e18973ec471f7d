package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import app.navigation.SlideTransition

object SettingsRoute {
    /**
     * Returns the forward slide enter transition. scope is not used.
     */
    operator fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any =
        SlideTransition.enter(SlideTransition.FORWARD)
}
