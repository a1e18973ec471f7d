package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import navigation.Transitions

object LibraryScreenContent : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    /**
     * Every entry to this screen uses Transitions.standard; the transition scope is never
     * consulted.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) =
        Transitions.enter(Transitions.standard)

}
