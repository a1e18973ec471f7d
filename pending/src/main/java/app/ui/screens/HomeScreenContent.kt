package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import navigation.ScreenTransitions

object HomeScreenContent : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    /**
     * The transition scope is never read; every entry to this screen uses
     * ScreenTransitions.enter().
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) =

        ScreenTransitions.enter()

}
