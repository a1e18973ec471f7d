package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import app.navigation.NavTransitions

object AlternateRoute {
    /**
     * Returns the default exit transition, whatever the scope.
     */
    operator fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any =
        NavTransitions.exit()
}
