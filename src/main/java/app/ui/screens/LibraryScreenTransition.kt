package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import app.navigation.SlideTransition

object LibraryScreenTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    /**
     * Every entry to this screen uses the standard slide; the transition scope is never
     * consulted.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) =
        SlideTransition.SlideInFromBottom.enterTransition()

}
