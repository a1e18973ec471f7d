package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import app.navigation.NavTransitions

object ComposableRoute {
    /**
     * Returns the default enter transition, whatever the scope.
     */
    operator fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any =
        NavTransitions.enter()
}
